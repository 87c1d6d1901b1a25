/*
 * Room table OptAloneTimes; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptAloneTimes")
public class OptAloneTimeEntity extends FixedDictImp {

}
