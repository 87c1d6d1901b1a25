/*
 * Room table OptWashingTemps; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptWashingTemps")
public class OptWashingTempEntity extends FixedDictImp {

}
