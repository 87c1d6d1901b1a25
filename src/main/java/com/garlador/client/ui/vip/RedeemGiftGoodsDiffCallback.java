/*
 * Diffs gift-goods rows: they match by GoodsEntity goods id, and a matched row is rebound only
 * when its effective checked state changes.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.GoodsEntity;

public final class RedeemGiftGoodsDiffCallback extends DiffUtil.ItemCallback<RedeemGiftItemModel> {
    @Override
    public final boolean areItemsTheSame(@NonNull RedeemGiftItemModel oldModel, @NonNull RedeemGiftItemModel newModel) {
        return ((GoodsEntity) oldModel.data).getGoodsId() == ((GoodsEntity) newModel.data).getGoodsId();
    }

    @Override
    public final boolean areContentsTheSame(@NonNull RedeemGiftItemModel oldModel, @NonNull RedeemGiftItemModel newModel) {
        // A non-selectable model counts as checked whatever selected says; for example
        // selectable=false compares as true, and selectable=true with selected=false compares as
        // false.
        return (!oldModel.selectable || oldModel.selected) == (!newModel.selectable || newModel.selected);
    }
}
