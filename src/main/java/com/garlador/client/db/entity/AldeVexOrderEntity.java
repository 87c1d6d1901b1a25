/*
 * Carries one order with its pet, start and end times and a share URL, filled and read only
 * through plain getters and setters with no checks between them.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * Room row for AldeVexOrders, keyed by sittingId.
 */
@Entity(tableName = "AldeVexOrders")
public class AldeVexOrderEntity {
    @PrimaryKey
    private long sittingId;
    private PetDetail pet;
    private long timeStart;
    private long timeEnd;
    private String shareUrl;

    public PetDetail getPet() {
        return pet;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getSittingId() {
        return sittingId;
    }

    public long getTimeEnd() {
        return timeEnd;
    }

    public long getTimeStart() {
        return timeStart;
    }

    /**
     * Equality looks only at sittingId, timeEnd and shareUrl, so two rows that differ only in pet
     * or timeStart count as equal. shareUrl goes through Objects.equals, so two null URLs match.
     */
    @Override
    public boolean equals(Object i) {
        if (i == null) {
            return false;
        }

        if (!(i instanceof AldeVexOrderEntity)) {
            return false;
        }

        AldeVexOrderEntity another = (AldeVexOrderEntity)i;

        return this.sittingId == another.sittingId &&
                this.timeEnd == another.timeEnd &&
                Objects.equals(this.shareUrl, another.shareUrl);
    }

    public void setPet(PetDetail pet) {
        this.pet = pet;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSittingId(long sittingId) {
        this.sittingId = sittingId;
    }

    public void setTimeEnd(long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }
}
