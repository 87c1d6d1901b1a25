/*
 * Stores in Room's VaccineTypes table the fields inherited from FixedDictImp and adds none of its
 * own.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "VaccineTypes")
public class VaccineTypeEntity extends FixedDictImp {
}
