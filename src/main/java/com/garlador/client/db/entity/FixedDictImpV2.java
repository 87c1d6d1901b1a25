/*
 * Adds an icon to a dictionary entry. Equality needs the other object to be a FixedDictImpV2 with
 * the same content and the same icon, where two null icons count as equal.
 */
package com.garlador.client.db.entity;

public class FixedDictImpV2 extends FixedDictImp {

    private String icon;

    public final String getIcon() {
        return this.icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (super.equals(o) && o instanceof FixedDictImpV2) {
            FixedDictImpV2 fixedDictImpV2 = (FixedDictImpV2) o;
            return (this.icon != null && this.icon.equals(fixedDictImpV2.icon)) || this.icon == fixedDictImpV2.icon;
        } else {
            return false;
        }
    }


    public final void setIcon(String icon) {
        this.icon = icon;
    }
}
