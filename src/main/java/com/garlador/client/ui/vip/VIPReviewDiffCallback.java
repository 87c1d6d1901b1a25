/*
 * DiffUtil callback for review items that matches entries through VIPReviewData.equals, which
 * compares only commentId; any matched pair counts as unchanged, so edited text under the same id
 * raises no change event.
 */
package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.vip.data.VIPReviewData;

public final class VIPReviewDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((VIPReviewData) oldItem).equals((VIPReviewData) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
