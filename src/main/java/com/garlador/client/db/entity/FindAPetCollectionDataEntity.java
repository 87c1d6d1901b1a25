package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Has the same columns as FindAPetDataEntity but is stored in its own FindAPetCollections table.
 */
@Entity(tableName = "FindAPetCollections")
public class FindAPetCollectionDataEntity extends FindAPetDataEntity {
}
