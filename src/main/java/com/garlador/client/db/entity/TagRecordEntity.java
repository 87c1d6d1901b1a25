/*
 * Stores one position record for a device in the TagRecords table: location, GPS type, a nickname
 * and a time, keyed by historyId. isSameRecord decides whether two records match without looking
 * at location.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "TagRecords")
public class TagRecordEntity {
    @PrimaryKey
    private long historyId;
    private long deviceId;
    /**
     * Boxed coordinates, so a record may have no position.
     */
    private Double lng;
    private Double lat;

    /**
     * Accessors for gpsType, declared above the field itself.
     */
    public final Integer getGpsType() {
        return this.gpsType;
    }

    public final void setGpsType(Integer gpsType) {
        this.gpsType = gpsType;
    }

    private Integer gpsType;
    private String nickName;
    private long time;

    /**
     * Compares historyId, nickName (equal or both null) and time only, so a record whose
     * coordinates, deviceId or gpsType changed still counts as the same; a null argument gives
     * false.
     */
    public final boolean isSameRecord(TagRecordEntity record) {
        if (record == null) {
            return false;
        } else {
            boolean result = this.historyId == record.historyId && (this.nickName != null && this.nickName.equals(record.nickName) || this.nickName == record.nickName) && this.time == record.time;
            return result;
        }
    }


    public final long getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final Double getLng() {
        return this.lng;
    }

    public final void setLng(Double lng) {
        this.lng = lng;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final long getHistoryId() {
        return this.historyId;
    }

    public final void setHistoryId(long historyId) {
        this.historyId = historyId;
    }
}
