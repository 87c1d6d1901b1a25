/*
 * RecyclerView adapter on BindEnableAdapter that takes its diff callback from the caller and
 * reports one fixed layout id for every view type.
 */
package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class VIPReviewAdapter extends BindEnableAdapter {

    public VIPReviewAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return 2131558881;
    }
}
