/*
 * Room table OptAllergies; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptAllergies")
public class OptAllergiesEntity extends FixedDictImp {

}
