/*
 * Device detail that carries its pet card. The card is filled by Room through the deviceId
 * relation or, when absent, parsed from the extInfo JSON. setExtInfo keeps the object and that
 * JSON in step.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Relation;

import app.util3.JsonUtils2;

import com.garlador.client.data.DeviceDetailEntity;

public class PetCardDeviceDetail extends DeviceDetailEntity{

    @Relation(entity = PetCardDetail.class, parentColumn = "deviceId", entityColumn = "deviceId")
    private PetCardDetail extInfo;

    @NonNull
    @Override
    public final PetCardDetail getDetail() {
        // The result is cached in extInfo, so later calls return the same object without parsing
        // again.
        if (null == extInfo) {
            extInfo = (PetCardDetail) parseExtInfo(3);
        }
        return extInfo;
    }

    public final void setExtInfo(PetCardDetail extInfo) {
        this.extInfo = extInfo;
        // Writes the card back as a JSON tree so the stored extInfo matches the object just set.
        setExtInfoJson(JsonUtils2.gson.toJsonTree(extInfo));
    }
}
