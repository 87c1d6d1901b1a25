/*
 * Extends the device detail with the light's own LightEntity, which Room fills through the
 * deviceId relation and which otherwise comes from parsing the stored ext info. setExtInfo keeps
 * the field and its JSON form in step, and setDevice copies a DeviceEntity's values into the
 * inherited fields.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

import app.util3.JsonUtils2;

import com.garlador.client.data.DeviceDetailEntity;

public class LightDetail extends DeviceDetailEntity {

    @Relation(entityColumn = "deviceId", parentColumn = "deviceId")
    private LightEntity extInfo;

    @Override
    public final LightEntity getDetail() {
        // Parses only on first use and caches the result, but while the parsed result is null each
        // call parses again.
        if (this.extInfo == null) {
            this.extInfo = (LightEntity) parseExtInfo(4);
        }
        return this.extInfo;
    }

    /**
     * Takes over every field of the given device, so this detail describes that device; the
     * light's own extInfo is left as it is.
     */
    public final void setDevice(DeviceEntity device) {
        // A null device throws NullPointerException here, before any field has changed.
        setDeviceId(device.getDeviceId());
        setDeviceName(device.getDeviceName());
        setDeviceType(device.getDeviceType());
        setDeviceIcon(device.getDeviceIcon());
        setCustomName(device.getCustomName());
        setBrandName(device.getBrandName());
        setImage(device.getImage());
        setViewUrl(device.getViewUrl());
        setPetIds(device.getPetIds());
        setMac(device.getMac());
        setNewEventCount(device.getNewEventCount());
        setAddMemberId(device.getAddMemberId());
        setMemberId(device.getMemberId());
    }

    public final void setExtInfo(LightEntity extInfo) {
        this.extInfo = extInfo;
        setExtInfoJson(JsonUtils2.gson.toJsonTree(extInfo));
    }
}
