/*
 * Stores one gift record from a spin in the SpinGifts table, keyed by recordId, with the gift's
 * id, name, image, type, time and a few public fields. Equality and hashing use the same three
 * values, so instances behave consistently in hash-based collections.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "SpinGifts")
public class SpinGiftEntity {
    /**
     * Nullable key; Objects.equals in equals treats two null record ids as equal.
     */
    @PrimaryKey
    private Long recordId;
    private int giftId;
    private String giftName;
    private String giftImg;
    private int giftType;
    /**
     * Public fields with no accessors; label and count are left out of equality, while userId is
     * part of it.
     */
    public String label;
    public Integer count;
    public Long userId;
    private Long timeAdd;

    public final int getGiftId() {
        return giftId;
    }

    public final String getGiftImg() {
        return giftImg;
    }

    public final String getGiftName() {
        return giftName;
    }

    public final int getGiftType() {
        return giftType;
    }

    public final Long getRecordId() {
        return recordId;
    }

    /**
     * Matches on recordId, giftId and userId only, so two records with the same ids but different
     * names or images still count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof SpinGiftEntity) {
                SpinGiftEntity temp = (SpinGiftEntity) obj;
                if (Objects.equals(this.recordId, temp.recordId) && this.giftId == temp.giftId && Objects.equals(this.userId, temp.userId)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Objects.hash over exactly the fields equals compares, so equal objects always hash the same.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(recordId, giftId, userId);
    }

    public final Long getTimeAdd() {
        return timeAdd;
    }

    public final void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public final void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public final void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public final void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public final void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public final void setTimeAdd(Long timeAdd) {
        this.timeAdd = timeAdd;
    }
}
