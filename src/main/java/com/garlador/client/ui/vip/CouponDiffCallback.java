/*
 * Diffs coupon rows for a RecyclerView: rows match by CouponDetails record id, and only a change
 * in use status rebinds a matched row.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.CouponDetails;

public final class CouponDiffCallback extends DiffUtil.ItemCallback<CouponItemModel> {
    @Override
    public final boolean areItemsTheSame(@NonNull CouponItemModel oldModel, @NonNull CouponItemModel newModel) {
        // Each model's data must be a CouponDetails, or the cast throws ClassCastException.
        return ((CouponDetails) oldModel.data).getRecordId() == ((CouponDetails) newModel.data).getRecordId();
    }

    @Override
    public final boolean areContentsTheSame(@NonNull CouponItemModel oldModel, @NonNull CouponItemModel newModel) {
        return ((CouponDetails) oldModel.data).getStatusUse() == ((CouponDetails) newModel.data).getStatusUse();
    }
}
