/*
 * Room table OptFoods; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptFoods")
public class OptFoodEntity extends FixedDictImp {

}
