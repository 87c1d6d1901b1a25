/*
 * Room row for the WalkRecords table keyed by walkId. Hand-written getters replace Lombok's for
 * distance, poop and pee and return zero when the stored value is null. mTitle is marked @Ignore,
 * so Room does not persist it.
 */
package com.garlador.client.db.entity;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

@Entity(tableName = "WalkRecords")
@Getter
@Setter
public class WalkRecordEntity {
    @PrimaryKey
    private long walkId;

    private long petId;
    private long timeStart;
    private long timeEnd;
    private int step;
    private Float distance;
    private int calorie;

    private Integer poop;
    private Integer pee;
    @Nullable
    private Long walkGroupId;

    /**
     * Uses the same units as the stored timestamps: 1000 to 61000 gives 60000, and the result is
     * negative when timeEnd precedes timeStart.
     */
    public long getDuration() {
        return timeEnd - timeStart;
    }

    public Float getDistance() {
        return distance == null ? 0f : distance;
    }

    public Integer getPoop() {
        return poop == null ? 0 : poop;
    }

    public Integer getPee() {
        return pee == null ? 0 : pee;
    }

    @Ignore
    private String mTitle;

    public String getTitle() {
        return mTitle;
    }
}
