/*
 * Inflates every row with one fixed layout, whatever the view type, and passes the given DiffUtil
 * callback to the base adapter.
 */
package com.garlador.client.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class DiffItemAdapter extends BindEnableAdapter {
    @Override
    public final int getLayoutId(int viewType) {
        return 2131558794;
    }

    public DiffItemAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
