/*
 * Saves one custom light color per row in the LightCustomColors table; the color int is the
 * primary key, so each value is stored at most once, and equality compares only that value.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LightCustomColors")
public class LightCustomColorEntity {

    @PrimaryKey
    private int color;

    public final int getColor() {
        return this.color;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof LightCustomColorEntity other) {
          return this.color == other.color;
        }
        return false;
    }
}
