/*
 * Room entity for the BCSRecords table, with one row per record id, linking a result string and an
 * optional weight to a pet and a time. Its equals compares every field.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BCSRecords")
public class BCSRecordEntity {
    @PrimaryKey
    private long id;
    private long petId;
    private String result;
    /**
     * Boxed Float, so a record may carry no weight (null).
     */
    private Float weight;
    private long time;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final long getPetId() {
        return petId;
    }

    public final void setPetId(long petId) {
        this.petId = petId;
    }

    public final String getResult() {
        return result;
    }

    public final void setResult(String result) {
        this.result = result;
    }

    public final Float getWeight() {
        return weight;
    }

    public final void setWeight(Float weight) {
        this.weight = weight;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    /**
     * Nullable fields use (a != null && a.equals(b) || a == b), which is true when both are null
     * or equal; Float.equals counts NaN equal to NaN and 0.0f different from -0.0f.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof BCSRecordEntity) {
            BCSRecordEntity other = (BCSRecordEntity) obj;
            if (id == other.id && time == other.time && petId == other.petId &&
                    (result != null && result.equals(other.result) || result == other.result) &&
                    (weight != null && weight.equals(other.weight) || weight == other.weight)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
