package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Rows match when maxSelect and the coupon group match. Contents always count as equal, so a
 * matched row is never rebound.
 */
public final class RedeemGiftItemDiffCallback extends DiffUtil.ItemCallback<RedeemGiftItemModel> {
    @Override
    public final boolean areItemsTheSame(@NonNull RedeemGiftItemModel oldModel, @NonNull RedeemGiftItemModel newModel) {
        return oldModel.maxSelect == newModel.maxSelect && oldModel.coupon.getGroup() == newModel.coupon.getGroup();
    }

    @Override
    public final boolean areContentsTheSame(@NonNull RedeemGiftItemModel oldModel, @NonNull RedeemGiftItemModel newModel) {
        return true;
    }
}
