/*
 * Pairs a device row with its tag contact data, filled by Room or parsed lazily from the device's
 * JSON, and keeps that JSON in step when the data is replaced.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

import app.util3.JsonUtils2;

import com.garlador.client.data.DeviceDetailEntity;

public class TagDetail extends DeviceDetailEntity {
    /**
     * Room fills this with the Tags row sharing this device's deviceId.
     */
    @Relation(parentColumn = "deviceId", entityColumn = "deviceId")
    private TagEntity extInfo;

    /**
     * Stops at the first failed check; getDetail runs before extInfo is dereferenced, so a null
     * extInfo has been parsed by then.
     */
    public final boolean isSameTag(TagDetail other) {
        boolean result = super.isSameDevice(other);
        if (result) {
            result = this.getDetail().equals(other.getDetail());
        }

        if (result) {
            result = extInfo.isSameAs(other.extInfo);
        }
        return result;
    }

    @Override
    public final TagEntity getDetail() {
        // Parses once and caches the result in extInfo for later calls.
        if (extInfo == null) {
            extInfo = (TagEntity) parseExtInfo(1);
        }
        return extInfo;
    }

    public final void setExtInfo(TagEntity extInfo) {
        this.extInfo = extInfo;
        setExtInfoJson(JsonUtils2.gson.toJsonTree(extInfo));
    }

    /**
     * Call after changing extInfo in place so the stored JSON matches it.
     */
    public final void syncJson() {
        setExtInfoJson(JsonUtils2.gson.toJsonTree(extInfo));
    }
}
