/*
 * Dictionary row for a pet color, extending FixedDictImp with an icon, an English label and a
 * subtype. Equality rests on contentEn alone, so two colors with the same English label are equal
 * whatever their icon, subtype or inherited fields.
 */
package com.garlador.client.db.entity;

import androidx.annotation.Nullable;
import androidx.room.Entity;

@Entity(tableName = "PetColors")
public class PetColorEntity extends FixedDictImp {
    private String icon;
    private String contentEn;
    private int subtype;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (null == obj) {
            return false;
        }
        if (obj instanceof PetColorEntity) {
            final PetColorEntity colorEntity = (PetColorEntity) obj;
            // Null on both sides counts as equal, and null against a value does not. hashCode is
            // inherited unchanged.
            return (this.contentEn != null && this.contentEn.equals(colorEntity.contentEn)) || this.contentEn == colorEntity.contentEn;
        }
        return false;
    }

    public final String getContentEn() {
        return contentEn;
    }

    public final String getIcon() {
        return icon;
    }

    public final int getSubtype() {
        return subtype;
    }

    public final void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setSubtype(int subtype) {
        this.subtype = subtype;
    }
}
