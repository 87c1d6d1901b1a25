/*
 * Extends the collar effect with its own id primary key and bounds on how many colors a template
 * allows, which default to 2 and 7. create builds a template with brightness 100, speed 80 and
 * direction 0. clone copies every field into a new instance with its own color array, and equals
 * adds the color bounds to the inherited comparison.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "CollarEffectTemplates")
public class CollarEffectTemplateEntity extends CollarEffectEntity {
    @PrimaryKey
    private long id;
    private int maxColorsCount = 7;
    private int minColorsCount = 2;

    public static CollarEffectTemplateEntity create(long id, int mode, int[] colors, String name, int minColorsCount, int maxColorsCount, long time) {
        CollarEffectTemplateEntity d = new CollarEffectTemplateEntity();
        d.setMode(mode);
        d.setBrightness(100);
        d.setSpeed(80);
        d.setDirection(0);
        // Goes through setColors, so passing null leaves the default six-entry color array in
        // place.
        d.setColors(colors);
        d.setName(name);
        d.setTime(time);
        d.id = id;
        d.maxColorsCount = maxColorsCount;
        d.minColorsCount = minColorsCount;
        return d;
    }

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final int getMaxColorsCount() {
        return maxColorsCount;
    }

    public final void setMaxColorsCount(int maxColorsCount) {
        this.maxColorsCount = maxColorsCount;
    }

    public final int getMinColorsCount() {
        return minColorsCount;
    }

    public final void setMinColorsCount(int minColorsCount) {
        this.minColorsCount = minColorsCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof CollarEffectTemplateEntity) {
            CollarEffectTemplateEntity other = ((CollarEffectTemplateEntity) obj);
            // id and time are not compared, so two templates with different ids but matching
            // settings, name and bounds are equal.
            return maxColorsCount == other.maxColorsCount && minColorsCount == other.minColorsCount && super.equals(obj);
        }
        return false;
    }

    @Override
    public final CollarEffectTemplateEntity clone() {
        CollarEffectTemplateEntity d = new CollarEffectTemplateEntity();
        d.setMode(this.getMode());
        d.setBrightness(this.getBrightness());
        d.setSpeed(this.getSpeed());
        d.setDirection(this.getDirection());
        // The array is cloned before setColors, so the copy owns its own colors.
        d.setColors(getColors().clone());
        d.setName(this.getName());
        d.setTime(this.getTime());
        d.id = this.id;
        d.maxColorsCount = this.maxColorsCount;
        d.minColorsCount = this.minColorsCount;
        return d;
    }
}
