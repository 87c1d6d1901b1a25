/*
 * Room table OptHealthConditions; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptHealthConditions")
public class OptHealthConditionsEntity extends FixedDictImp {

}
