package com.garlador.client.data;

import androidx.room.Ignore;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.TagEntity;

import app.util3.JsonUtils2;

/**
 * A device with its type-specific detail. The detail arrives as JSON ("ext"); getDetail parses it
 * by device type: 1 and 2 ID tags (TagEntity), 3 pet cards (PetCardDetail), 4 and 5 Bluetooth
 * lights and collars (LightEntity). The typed subclasses (TagDetail, PetCardDeviceDetail,
 * LightDetail) keep the parsed object and write it back through setExtInfoJson.
 */
public class DeviceDetailEntity extends DeviceEntity {

    @Expose
    @Ignore
    private JsonElement ext;

    @Ignore
    private transient Object parsedDetail;

    /** Page showing the device's public detail (the address a scanned tag opens). */
    @Expose
    @Ignore
    private String detailUrl;

    /** Activation state the server reports for the device (1, 3 or 5 when an activation code is checked). */
    @Expose
    @Ignore
    private int status;

    public final int getStatus() {
        return status;
    }

    public Object getDetail() {
        if (parsedDetail == null) {
            parsedDetail = parseExtInfo(getDeviceType());
        }
        return parsedDetail;
    }

    /** The ext JSON as the detail class of the given device type; null when there is no ext. */
    public final Object parseExtInfo(int deviceType) {
        if (ext == null || ext.isJsonNull()) {
            return null;
        }
        switch (deviceType) {
            case 1:
            case 2:
                return JsonUtils2.gson.fromJson(ext, TagEntity.class);
            case 3:
                return JsonUtils2.gson.fromJson(ext, PetCardDetail.class);
            case 4:
            case 5:
                return JsonUtils2.gson.fromJson(ext, LightEntity.class);
            default:
                throw new IllegalArgumentException("no detail type for device type " + deviceType);
        }
    }

    public final String getDetailUrl() {
        return detailUrl;
    }

    public final void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public final JsonElement getExtInfoJson() {
        return ext;
    }

    public final void setExtInfoJson(JsonElement ext) {
        this.ext = ext;
        this.parsedDetail = null;
    }

    /** Same device fields (id, names, type, pets, owner …) as other. */
    public final boolean isSameDevice(DeviceDetailEntity other) {
        return other != null && isSameContent(other);
    }
}
