/*
 * Maps an alert sound mode number, held in the inherited data field, to a text resource id through
 * a fixed three-entry table.
 */
package com.garlador.client.collar.ui;

import android.util.SparseIntArray;

import app.config2.ItemBinder;

/**
 * Model for collar sound mode item in RecyclerView.
 */
public class AlertSoundModelItemModel extends LightModeItemModel {

    public static final SparseIntArray ICON_IDS = new SparseIntArray();

    static {
        ICON_IDS.put(0, 2132017238);
        ICON_IDS.put(1, 2132017239);
        ICON_IDS.put(2, 2132017240);
    }

    @Override
    public final Integer getTextResId() {
        // SparseIntArray.get returns 0 when the key is missing, so a mode outside 0 to 2 yields
        // resource id 0.
        return ICON_IDS.get(data);
    }

    public AlertSoundModelItemModel(Integer data, ItemBinder binder) {
        super(data, binder);
    }

}
