/*
 * Room table OptBehaviors; all its columns come from FixedDictImp.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "OptBehaviors")
public class OptBehaviorEntity extends FixedDictImp {
}
