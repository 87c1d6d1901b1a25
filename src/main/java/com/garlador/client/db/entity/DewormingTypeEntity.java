package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * 驱虫类型
 */
@Entity(tableName = "DewormingTypes")
public class DewormingTypeEntity extends FixedDictImp {
}
