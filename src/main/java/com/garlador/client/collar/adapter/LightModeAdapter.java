/*
 * List adapter for light mode items that gives a LightModeDiffCallback to the BindEnableAdapter
 * base and inflates one fixed layout resource for every view type.
 */
package com.garlador.client.collar.adapter;

import com.garlador.client.collar.databinding.ItemLightModeBinding;
import com.garlador.client.collar.ui.LightModeItemModel;
import com.garlador.client.core.BindEnableAdapter;

import diff.LightModeDiffCallback;

public class LightModeAdapter extends BindEnableAdapter<LightModeItemModel, ItemLightModeBinding> {

    public LightModeAdapter() {
        super(new LightModeDiffCallback());
    }

    // layout resource id of the item
    @Override
    public final int getLayoutId(int viewType) {
        return 2131558802;
    }

}
