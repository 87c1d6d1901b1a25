/*
 * Keeps physical exam types in their own Room table, inheriting its fields from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "PhysicalExamTypes")
public class PhysicalExamTypeEntity extends FixedDictImp {

}
