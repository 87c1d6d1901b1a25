/*
 * Chooses between two row layouts for RedeemGiftItemModel rows by whether the model is selectable,
 * with diffing left to the callback passed to the constructor.
 */
package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

public final class RedeemGiftAdapter extends BindEnableAdapter {

    public RedeemGiftAdapter(DiffUtil.ItemCallback<RedeemGiftItemModel> diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getItemViewType(int position) {
        RedeemGiftItemModel itemModel = (RedeemGiftItemModel) getItem(position);
        // A null item falls back to type 1, the same layout as a selectable model.
        return itemModel != null ? (itemModel.selectable ? 1 : 2) : 1;
    }

    @Override
    public final int getLayoutId(int viewType) {
        if (viewType == 1) {
            return 2131558860;
        } else {
            return 2131558859;
        }
    }
}
