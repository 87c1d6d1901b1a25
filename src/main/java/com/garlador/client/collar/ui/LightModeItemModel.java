/*
 * List item for a light mode number that maps the number to display text and tracks whether the
 * item is selected.
 */
package com.garlador.client.collar.ui;

import android.util.SparseIntArray;

import com.garlador.client.core.BasicItemModel;

import app.config2.ItemBinder;

public class LightModeItemModel extends BasicItemModel<Integer> {
    /**
     * Only modes 1 to 4 have entries. SparseIntArray.get returns 0 for any other key, so
     * getTextResId then yields 0.
     */
    public static final SparseIntArray MODE_TEXT_IDS = new SparseIntArray();

    static {
        MODE_TEXT_IDS.put(1, 2132017935);
        MODE_TEXT_IDS.put(2, 2132017934);
        MODE_TEXT_IDS.put(3, 2132017933);
        MODE_TEXT_IDS.put(4, 2132017931);
    }

    public boolean selected = false;


    public LightModeItemModel(final Integer data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    /**
     * This unboxes data, so a null mode throws NullPointerException.
     */
    public final int getModeId() {
        return data;
    }

    public Integer getTextResId() {
        return MODE_TEXT_IDS.get(data);
    }


    public final void setSelected(boolean selected) {
        // Notifies only on a real change, so repeated setSelected(true) calls do not trigger
        // rebinding.
        if (this.selected != selected) {
            this.selected = selected;
            notifyChange(343);
        }
    }
}
