package com.garlador.client.collar.adapter;

import com.garlador.client.collar.databinding.ItemLightColorBinding;
import com.garlador.client.collar.ui.ColorItemModel;
import com.garlador.client.core.BindEnableAdapter;

import diff.ColorItemDiffCallback;

public class LightColorAdapter extends BindEnableAdapter<ColorItemModel, ItemLightColorBinding> {

    public LightColorAdapter() {
        super(new ColorItemDiffCallback());
    }

    // layout resource ids of the two item view types
    @Override
    public final int getLayoutId(int viewType) {
        return viewType == 0 ? 2131558800 : 2131558801;
    }

    // items without a value use the second layout
    @Override
    public final int getItemViewType(int position) {
        ColorItemModel colorItemModel = getItem(position);
        // A null item also gets type 0 and so takes the first layout; only a non-null item whose
        // data is null gets type 1.
        return (colorItemModel == null || colorItemModel.data != null) ? 0 : 1;
    }

}
