/*
 * Records one extra occurrence time for a reminder in the RemindersShadow table, linked by
 * remindId and carrying its own generated id. It implements Keyed, reporting its time and a key
 * built from its own id.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.Keyed;

@Entity(tableName = "RemindersShadow")
public class ReminderShadowEntity implements Keyed {
    /**
     * Null until Room inserts the row and assigns a value, so equals, hashCode and getKey see null
     * before then.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private long remindId;
    private long time;

    @Override
    public final long getTime() {
        return time;
    }

    public final Long getId() {
        return id;
    }

    public final long getRemindId() {
        return remindId;
    }

    /**
     * Returns the same field as getTime.
     */
    public final long getShadowTime() {
        return time;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setRemindId(long remindId) {
        this.remindId = remindId;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof ReminderShadowEntity) {
                ReminderShadowEntity other = (ReminderShadowEntity) obj;
                if ((this.id != null && this.id.equals(other.id) || this.id == other.id) && this.remindId == other.remindId && this.time == other.time) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Hashes the same three fields equals compares. Each long is folded by XOR of its high and low
     * halves: remindId 4294967297 (2^32+1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
     */
    @Override
    public final int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (int) (remindId ^ (remindId >>> 32));
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }

    /**
     * Uses the shadow row's own id, not remindId, with the same prefix as ReminderEntity keys.
     */
    @Override
    public final String getKey() {
        return "REMINDER_" + this.id;
    }
}
