/*
 * Stores the fields inherited from MomentEntity in a separate Room table, LocalMoments, and adds
 * nothing else.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

@Entity(tableName = "LocalMoments")
public class LocalMomentEntity extends MomentEntity {
}
