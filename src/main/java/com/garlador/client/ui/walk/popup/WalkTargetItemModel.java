/*
 * Option row model for a walk goal whose label is the goal's display text, so a goal of 0 shows
 * the no-goal label.
 */
package com.garlador.client.ui.walk.popup;

import app.config2.ItemBinder;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.model.ValueHolder;
import com.garlador.client.ui.walk.data.WalkTarget;

public class WalkTargetItemModel extends OptionItemModel<WalkTarget> {

    public WalkTargetItemModel(ValueHolder data, ItemBinder itemBinder) {
        super(data, itemBinder);
    }

    @Override
    public String getLabel() {
        return data.getDisplayText();
    }
}
