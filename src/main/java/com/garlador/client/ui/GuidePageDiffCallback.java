/*
 * Diff callback for guide page items that answers true to both checks, so DiffUtil treats every
 * old and new pair as the same item with unchanged contents.
 */
package com.garlador.client.ui;

import androidx.recyclerview.widget.DiffUtil;

public final class GuidePageDiffCallback extends DiffUtil.ItemCallback<GuidePageViewModel.GuidePageItemModel> {

    @Override
    public final boolean areItemsTheSame(GuidePageViewModel.GuidePageItemModel oldItem, GuidePageViewModel.GuidePageItemModel newItem) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(GuidePageViewModel.GuidePageItemModel oldItem, GuidePageViewModel.GuidePageItemModel newItem) {
        return true;
    }
}
