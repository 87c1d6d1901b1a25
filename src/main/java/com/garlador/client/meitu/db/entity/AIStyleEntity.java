/*
 * Room entity for the AIStyles table; it declares no fields, so every column comes from
 * FixedDictImpV2.
 */
package com.garlador.client.meitu.db.entity;

import androidx.room.Entity;

import com.garlador.client.db.entity.FixedDictImpV2;

@Entity(tableName = "AIStyles")
public class AIStyleEntity extends FixedDictImpV2 {
}
