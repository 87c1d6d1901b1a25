/*
 * Room row for Moods, keyed by id, storing a mood value, an optional pet and a time. It exposes a
 * string key and that time through Keyed.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.garlador.client.model.Keyed;

@Entity(
    tableName = "Moods"
)
public class MoodEntity implements Keyed{
    @PrimaryKey
    private long id;
    private int mood;
    private Long petId;
    private long time;

    @Override
    public final long getTime() {
        return this.time;
    }

    public final long getId() {
        return this.id;
    }
    public final int getMood() {
        return this.mood;
    }
    public final Long getPetId() {
        return this.petId;
    }
    /**
     * Returns the same time field as getTime.
     */
    public final long getTime2() {
        return this.time;
    }
    /**
     * Equal when id, time and mood all match; petId is ignored.
     */
    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if(o == null) {
            return result;
        }

        if(o instanceof MoodEntity) {
            if(((MoodEntity)o).id == this.id && ((MoodEntity)o).time == this.time && ((MoodEntity)o).mood == this.mood) {
                result = true;
            }

            return result;
        }

        return result;
    }

    public final void setId(final long id) {
        this.id = id;
    }

    public final void setMood(final int mood) {
        this.mood = mood;
    }

    /**
     * The key is "MOOD_" plus the id, so id 42 gives "MOOD_42". This keeps mood keys apart from
     * note keys, which are built as "NOTE_" plus memoId.
     */
    @Override
    public final String getKey() {
        return "MOOD_" + this.id;
    }


    public final void setPetId(final Long petId) {
        this.petId = petId;
    }

    public final void setTime(final long time) {
        this.time = time;
    }
}
