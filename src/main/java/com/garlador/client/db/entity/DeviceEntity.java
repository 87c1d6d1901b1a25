/*
 * Maps one row of the Devices table and also serves as a Gson model, since every field carries
 * Gson's @Expose. The pet id list is stored through JsonConverters, while image is kept out of the
 * table by @Ignore but still carries @Expose. isSameContent compares identity, type, icon, names,
 * event count and pet ids, and leaves the remaining fields out. copyFrom takes over a whole device
 * in one step. The nested Update groups one device key and pet id list with a change list and a
 * version.
 */
package com.garlador.client.db.entity;

import com.google.gson.annotations.Expose;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.garlador.client.db.converter.JsonConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Entity(tableName = "Devices")
@TypeConverters({JsonConverters.class})
public class DeviceEntity {

    @Expose
    @PrimaryKey
    private long deviceId;
    @Expose
    private String deviceName;
    @Expose
    private int deviceType;
    @Expose
    private String deviceIcon;
    @Expose
    private String customName;
    @Expose
    private String brandName;
    // Marked @Ignore, so image is not a Devices column and stays null on a device Room has just
    // read.
    @Expose
    @Ignore
    private String image;
    @Expose
    private String viewUrl;
    // Stored as a single column through JsonConverters. isSameContent compares its elements in
    // order.
    @Expose
    @TypeConverters({JsonConverters.class})
    private List<Long> petIds;
    @Expose
    private String mac;
    // Boxed, so it may be null. isSameContent treats two nulls as equal and null against 0 as
    // different.
    @Expose
    private Integer newEventCount;
    @Expose
    protected Long addMemberId;
    @Expose
    private Long memberId;


    public final Long getAddMemberId() {
        return this.addMemberId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getCustomName() {
        return this.customName;
    }

    public final String getDeviceIcon() {
        return this.deviceIcon;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final int getDeviceType() {
        return this.deviceType;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMac() {
        return this.mac;
    }

    public final Long getMemberId() {
        return this.memberId;
    }

    public final Integer getNewEventCount() {
        return this.newEventCount;
    }

    public final List getPetIds() {
        return this.petIds;
    }

    public final String getViewUrl() {
        return this.viewUrl;
    }

    public final void setAddMemberId(Long memberId) {
        this.addMemberId = memberId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setCustomName(String customName) {
        this.customName = customName;
    }

    public final void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public final void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setMac(String mac) {
        this.mac = mac;
    }

    public final void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public final void setNewEventCount(Integer newEventCount) {
        this.newEventCount = newEventCount;
    }

    public final void setPetIds(List petIds) {
        this.petIds = petIds;
    }

    public final void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    // Plain carrier with public, raw-typed fields and no behaviour of its own.
    public static class Update {
        public ArrayList changes;
        public long version;
        /** Key of the device row and its new pet id list, as DeviceUpdateAdapter binds them. */
        public long deviceId;
        public List petIds;
    }

    // Checks id, type, icon, name and custom name together, then event count, then pet ids. Brand,
    // image, view URL, MAC and both member ids never affect the result, and a null argument gives
    // false.
    public final boolean isSameContent(DeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }

        if (this.deviceId == deviceEntity.deviceId && this.deviceType == deviceEntity.deviceType
                && Objects.equals(this.deviceIcon, deviceEntity.deviceIcon)
                && Objects.equals(this.deviceName, deviceEntity.deviceName)
                && Objects.equals(this.customName, deviceEntity.customName)) {
            if (!Objects.equals(this.newEventCount, deviceEntity.newEventCount)) {
                return false;
            }
            // Two null pet lists count as the same content.
            if (this.petIds == null && deviceEntity.petIds == null) {
                return true;
            }

            // If only one list is null this block is skipped, and the method falls through to
            // false.
            if (this.petIds != null && deviceEntity.petIds != null) {

                if (this.petIds.size() != deviceEntity.petIds.size()) {
                    return false;
                }

                int length = this.petIds.size();
                // Compares element by element in order, so [1, 2] against [2, 1] differs.
                // Long.equals compares values, not boxed references.
                for(int i=0; i<length; i++) {
                    if (!this.petIds.get(i).equals(deviceEntity.petIds.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }

        // Reached when an identity or display field differs or when exactly one pet list is null.
        return false;
    }

    /**
     * Takes every device field of the given device, e.g. to turn a saved device from the server
     * into a typed detail. The list of pet ids is shared, not copied.
     */
    public final void copyFrom(DeviceEntity other) {
        // A null argument throws NullPointerException here, before any field changes.
        this.deviceId = other.deviceId;
        this.deviceName = other.deviceName;
        this.deviceType = other.deviceType;
        this.deviceIcon = other.deviceIcon;
        this.customName = other.customName;
        this.brandName = other.brandName;
        // image is copied as well, even though it is no table column, so the copy keeps whatever
        // image the source carries.
        this.image = other.image;
        this.viewUrl = other.viewUrl;
        this.petIds = other.petIds;
        this.mac = other.mac;
        this.newEventCount = other.newEventCount;
        this.addMemberId = other.addMemberId;
        this.memberId = other.memberId;
    }
}
