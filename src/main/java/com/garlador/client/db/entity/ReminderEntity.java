/*
 * Stores one reminder for a pet in the Reminders table: title, content, repeat rule, start, next
 * and completion times, and sharing and completion flags. It supplies a key and a time through the
 * Keyed interface, built from remindId and timeStart. Copies go through copyTo, which moves every
 * stored field, so copy, clone and subclass copies stay in step as long as new fields are added
 * there. Equality compares the reminder's content and times but not who added it or whether it is
 * shared.
 */
package com.garlador.client.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.Keyed;

@Entity(tableName = "Reminders")
public class ReminderEntity implements Cloneable, Keyed {
    /**
     * Nullable Long key; getKey turns a null id into "REMINDER_null".
     */
    @PrimaryKey
    private Long remindId;
    private Long petId;
    private String title;
    private String content;
    private String repeat;
    private Long timeStart;
    private Long timeNext;
    private Long timeComplete;
    /**
     * The column default of 1 covers rows inserted without a value, while objects built in code
     * also start as true.
     */
    @ColumnInfo(defaultValue = "1")
    private Boolean enableShare = true;

    private boolean completed;
    private Long addMemberId;

    /**
     * Rows inserted without a type get 9; an object built in code starts at 0 until setType is
     * called.
     */
    @ColumnInfo(defaultValue = "9")
    private int type;

    public final Long getAddMemberId() {
        return this.addMemberId;
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final String getContent() {
        return this.content;
    }

    public final Boolean getEnableShare() {
        return this.enableShare;
    }

    public final Long getPetId() {
        return this.petId;
    }

    public final Long getRemindId() {
        return this.remindId;
    }

    public final String getRepeat() {
        return this.repeat;
    }

    public final Long getTimeComplete() {
        return this.timeComplete;
    }

    public final Long getTimeNext() {
        return this.timeNext;
    }

    public final Long getTimeStart() {
        return this.timeStart;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAddMemberId(Long addMemberId) {
        this.addMemberId = addMemberId;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setEnableShare(Boolean enableShare) {
        this.enableShare = enableShare;
    }

    public final void setPetId(Long petId) {
        this.petId = petId;
    }

    public final void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public final void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public final void setTimeComplete(Long timeComplete) {
        this.timeComplete = timeComplete;
    }

    public final void setTimeNext(Long timeNext) {
        this.timeNext = timeNext;
    }

    public final void setTimeStart(Long timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Newlines are removed before trimming, so " Walk\nDog " becomes "WalkDog"; copyTo writes the
     * field directly and keeps whatever it already holds.
     */
    public final void setTitle(String title) {
        if (title == null) {
            this.title = null;
        } else {
            this.title = title.replace("\n", "").trim();
        }
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Each boxed field matches when equals holds or both references are the same, which covers
     * both being null; enableShare and addMemberId are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (obj instanceof ReminderEntity) {
                ReminderEntity other = (ReminderEntity) obj;
                if ((this.remindId != null && this.remindId.equals(other.remindId) || this.remindId == other.remindId) && (this.content != null && this.content.equals(other.content) || this.content == other.content) && (this.repeat != null && this.repeat.equals(other.repeat) || this.repeat == other.repeat) && (this.timeStart != null && this.timeStart.equals(other.timeStart) || this.timeStart == other.timeStart) && (this.petId != null && this.petId.equals(other.petId) || this.petId == other.petId) && (this.title != null && this.title.equals(other.title) || this.title == other.title) && (this.timeNext != null && this.timeNext.equals(other.timeNext) || this.timeNext == other.timeNext) && (this.timeComplete != null && this.timeComplete.equals(other.timeComplete) || this.timeComplete == other.timeComplete) && this.type == other.type && this.completed == other.completed) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Unboxes timeStart, so a reminder with no start time throws NullPointerException here.
     */
    @Override
    public final long getTime() {
        return this.timeStart;
    }

    /**
     * Shallow field copy; subclasses override this to add their own fields after calling copyTo.
     */
    public ReminderEntity copy() {
        ReminderEntity newEntity = new ReminderEntity();
        this.copyTo(newEntity);
        return newEntity;
    }

    /**
     * Writes fields directly, bypassing setTitle, so titles are not re-normalized; any new stored
     * field must be added here or every copy will lose it.
     */
    public final void copyTo(ReminderEntity newEntity) {
        newEntity.remindId = remindId;
        newEntity.petId = petId;
        newEntity.title = title;
        newEntity.content = content;
        newEntity.timeStart = timeStart;
        newEntity.timeNext = timeNext;
        newEntity.timeComplete = timeComplete;
        newEntity.repeat = repeat;
        newEntity.enableShare = enableShare;
        newEntity.completed = completed;
        newEntity.addMemberId = addMemberId;
        newEntity.type = type;
    }

    /**
     * Delegates to copy, so a subclass that overrides copy also gets its own type back from clone.
     */
    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public String getKey() {
        return "REMINDER_" + this.remindId;
    }

    /**
     * A reminder without a repeat value, or with repeat "0", fires once.
     */
    public final boolean isOneTime() {
        return this.repeat == null || "0".equals(this.repeat);
    }
}
