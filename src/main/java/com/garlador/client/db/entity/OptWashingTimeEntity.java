/*
 * Room table OptWashingTimes; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptWashingTimes")
public class OptWashingTimeEntity extends FixedDictImp {

}
