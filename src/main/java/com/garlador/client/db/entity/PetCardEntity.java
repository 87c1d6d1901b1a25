/*
 * Room row holding one device's pet card: the pet and member shown on it, plus usage and recurring
 * warning settings. The getters for dailyUsage, warnTimeStart and wasteBags turn null into 0,
 * while the setters store nulls as given. equals and hashCode cover only deviceId and the settings
 * fields. Two cards that differ only in names, pictures, petId or viewUrl therefore compare equal
 * and hash the same.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "PetCards")
public class PetCardEntity {
    /**
     * Boxed primary key, so each device has at most one card row.
     */
    @PrimaryKey
    private Long deviceId;
    private Long petId;
    private String petNickName;
    private String petProfileUrl;
    /**
     * The SQL default of 0 means a row inserted without this column reads back as false; the same
     * holds for enableRecurWarn.
     */
    @ColumnInfo(defaultValue = "0")
    private boolean enableUsageWarn;
    @ColumnInfo(defaultValue = "0")
    private boolean enableRecurWarn;
    /**
     * These four are nullable in storage; getWarnTimeStart, getWasteBags and getDailyUsage return
     * 0 in place of null, while getWarnRecur returns null as stored.
     */
    private Long warnTimeStart;
    private Integer wasteBags;
    private Integer dailyUsage;
    private Integer warnRecur;
    private String memberNickName;
    private String memberProfileUrl;
    private Integer subscribeDiscount;
    private String viewUrl;
    // When the card's settings were last changed here; sent with the card's extInfo, not stored.
    @Ignore
    private Long updateTime;

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public final void setWarnTimeStart(Long warnTimeStart) {
        this.warnTimeStart = warnTimeStart;
    }

    public final void setWasteBags(Integer wasteBags) {
        this.wasteBags = wasteBags;
    }

    /**
     * Example: a card loaded with dailyUsage NULL returns 0 here. equals still sees the raw null,
     * so that card differs from one whose dailyUsage was set to 0.
     */
    @NonNull
    public final Integer getDailyUsage() {
        return null == dailyUsage ? 0 : dailyUsage;
    }

    public final Long getDeviceId() {
        return deviceId;
    }

    public final String getMemberNickName() {
        return memberNickName;
    }

    public final String getMemberProfileUrl() {
        return memberProfileUrl;
    }

    public final Long getPetId() {
        return petId;
    }

    /**
     * Nullable fields are compared with Objects.equals, so null matches only null. updateTime is
     * also left out, so a changed timestamp alone does not make cards unequal.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (null == obj) {
            return false;
        }
        if (obj instanceof PetCardEntity) {
            final PetCardEntity cardEntity = (PetCardEntity) obj;
            return Objects.equals(this.deviceId, cardEntity.deviceId)
                    && this.enableUsageWarn == cardEntity.enableUsageWarn
                    && this.enableRecurWarn == cardEntity.enableRecurWarn
                    && Objects.equals(this.warnTimeStart, cardEntity.warnTimeStart)
                    && Objects.equals(this.wasteBags, cardEntity.wasteBags)
                    && Objects.equals(this.dailyUsage, cardEntity.dailyUsage)
                    && Objects.equals(this.warnRecur, cardEntity.warnRecur)
                    && Objects.equals(this.subscribeDiscount, cardEntity.subscribeDiscount);
        }
        return false;
    }

    /**
     * Hashes exactly the eight fields that equals compares, so equal cards always produce equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(deviceId, enableUsageWarn, enableRecurWarn, warnTimeStart, wasteBags,
                dailyUsage, warnRecur, subscribeDiscount);
    }

    public final String getPetNickName() {
        return petNickName;
    }

    public final String getPetProfileUrl() {
        return petProfileUrl;
    }

    public final Integer getSubscribeDiscount() {
        return subscribeDiscount;
    }

    public final String getViewUrl() {
        return viewUrl;
    }

    public final Integer getWarnRecur() {
        return warnRecur;
    }

    @NonNull
    public final Long getWarnTimeStart() {
        // The int 0 is widened and boxed, giving 0L when no start time is stored.
        return null == warnTimeStart ? 0 : warnTimeStart;
    }

    @NonNull
    public final Integer getWasteBags() {
        return null == wasteBags ? 0 : wasteBags;
    }

    public final boolean isEnableRecurWarn() {
        return enableRecurWarn;
    }

    public final boolean isEnableUsageWarn() {
        return enableUsageWarn;
    }

    public final void setDailyUsage(Integer dailyUsage) {
        this.dailyUsage = dailyUsage;
    }

    public final void setDeviceId(Long deviceId) {
        this.deviceId = deviceId;
    }

    public final void setEnableRecurWarn(boolean enableRecurWarn) {
        this.enableRecurWarn = enableRecurWarn;
    }

    public final void setEnableUsageWarn(boolean enableUsageWarn) {
        this.enableUsageWarn = enableUsageWarn;
    }

    public final void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public final void setMemberProfileUrl(String memberProfileUrl) {
        this.memberProfileUrl = memberProfileUrl;
    }

    public final void setPetId(Long petId) {
        this.petId = petId;
    }

    public final void setPetNickName(String petNickName) {
        this.petNickName = petNickName;
    }

    public final void setPetProfileUrl(String petProfileUrl) {
        this.petProfileUrl = petProfileUrl;
    }

    public final void setSubscribeDiscount(Integer subscribeDiscount) {
        this.subscribeDiscount = subscribeDiscount;
    }

    public final void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public final void setWarnRecur(Integer warnRecur) {
        this.warnRecur = warnRecur;
    }

}
