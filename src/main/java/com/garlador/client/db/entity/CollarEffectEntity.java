/*
 * Room entity for saved collar effects. Mode, brightness, speed, direction and the color array
 * together form a composite primary key, so saving an identical combination again targets the same
 * row whatever its name or time. clone gives an independent copy whose colors can be edited
 * without touching the original, and equals compares the key fields plus the name.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Arrays;
import java.util.Objects;

@Entity(tableName = "CollarEffectCollections", primaryKeys = {"mode", "brightness", "speed", "direction", "colors"})
public class CollarEffectEntity implements Cloneable {
    private int mode;
    private int brightness = 80;
    private int speed = 80;
    private int direction;
    @NonNull
    private int[] colors = {0xffff0000, 0xff0000ff, 0xff00ff00, 0xffffff00, 0xffff2480, 0xffffffff};
    private String name;
    private long time;

    @Override
    public CollarEffectEntity clone() {
        // Builds the copy with new instead of super.clone, and clones colors so that the two
        // instances never share an array.
        CollarEffectEntity d = new CollarEffectEntity();
        d.mode = mode;
        d.brightness = brightness;
        d.speed = speed;
        d.direction = direction;
        d.colors = colors.clone();
        d.name = name;
        d.time = time;
        return d;
    }

    public final int getMode() {
        return mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getBrightness() {
        return brightness;
    }

    public final void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public final int getSpeed() {
        return speed;
    }

    public final void setSpeed(int speed) {
        this.speed = speed;
    }

    public final int getDirection() {
        return direction;
    }

    public final void setDirection(int direction) {
        this.direction = direction;
    }

    // Returns the stored array itself, so writing into it changes this entity.
    public final int[] getColors() {
        return colors;
    }

    public final void setColors(int[] colors) {
        // A null argument is ignored, which keeps colors non-null as its @NonNull key column
        // requires.
        if (colors == null) {
            return;
        }

        this.colors = colors;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final long getTime() {
        return time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof CollarEffectEntity) {
            CollarEffectEntity other = (CollarEffectEntity) obj;
            // time is not compared, and colors are compared by content through Arrays.equals, so
            // two effects with the same settings, name and color values are equal even if saved at
            // different times.
            if (mode == other.mode && brightness == other.brightness && speed == other.speed && direction == other.direction && Arrays.equals(colors, other.colors) && Objects.equals(name, other.name)) {
                return true;
            }
        }

        return false;
    }
}
