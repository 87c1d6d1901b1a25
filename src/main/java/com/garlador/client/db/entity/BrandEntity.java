/*
 * Room entity for the Brands table that adds nothing to FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "Brands")
public class BrandEntity extends FixedDictImp {
}
