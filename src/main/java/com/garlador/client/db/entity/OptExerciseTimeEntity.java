/*
 * Room table OptExerciseTimes; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptExerciseTimes")
public class OptExerciseTimeEntity extends FixedDictImp {

}
