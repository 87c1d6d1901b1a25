/*
 * Room entity for the BleStatus table, storing one anti-lost flag per device id, which is the
 * primary key.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BleStatus")
public class BleStatusEntity {
    @PrimaryKey
    private long deviceId;
    private boolean antiLost;

    public final boolean getAntiLost() {
        return antiLost;
    }

    public final void setAntiLost(boolean antiLost) {
        this.antiLost = antiLost;
    }

    public final long getDeviceId() {
        return deviceId;
    }

    public final void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
}
