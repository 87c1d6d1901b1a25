/*
 * Binds VIPRecordData rows with one layout for every position, leaving diffing to the callback
 * passed to the constructor.
 */
package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.vip.data.VIPRecordData;

public final class VipRecordAdapter extends BindEnableAdapter {

    public VipRecordAdapter(DiffUtil.ItemCallback<VIPRecordData> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return 2131558880;
    }
}
