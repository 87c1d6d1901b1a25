package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.vip.data.VIPReviewData;

public final class VIPReviewDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Identity comes from VIPReviewData.equals, which compares commentId only.
        return ((VIPReviewData) obj).equals((VIPReviewData) obj2);
    }

    /**
     * Always true, so a review matched by commentId is never rebound for changed text or rating.
     */
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return true;
    }
}
