/*
 * Room row for the WeightRecords table whose equals and hashCode both cover id, petId, time and
 * weight.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * 体重记录
 */
@Getter
@Setter
@Entity(tableName = "WeightRecords")
public class WeightRecordEntity {

    @PrimaryKey
    private long id;
    private long petId;
    private long time;
    private float weight;

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof WeightRecordEntity)) {
            return false;
        }
        WeightRecordEntity e = (WeightRecordEntity) o;
        // Weights compare with ==, so 0.0f equals -0.0f while a NaN weight never equals itself.
        return this.id == e.id && this.time == e.time && this.weight == e.weight && this.petId == e.petId;
    }

    @Override
    public int hashCode() {
        // Folds each long's high and low halves together, the same way Long.hashCode does, before
        // the usual multiply-by-31 mixing.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (petId ^ (petId >>> 32));
        result = 31 * result + (int) (time ^ (time >>> 32));
        // 0.0f and -0.0f are equal under equals, so both hash the same.
        result = 31 * result + (weight == 0.0f ? 0 : Float.floatToIntBits(weight));
        return result;
    }
}
