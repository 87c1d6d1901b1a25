/*
 * DiffUtil callback for image items that treats two models as the same item when their URLs match,
 * and reports every matched pair as unchanged.
 */
package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

public final class VipImageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        VipImageAdapter.ImageItemModel imageItemModel = (VipImageAdapter.ImageItemModel) oldItem;
        VipImageAdapter.ImageItemModel imageItemModel2 = (VipImageAdapter.ImageItemModel) newItem;
        // Null-safe URL match: when the old URL is null or differs, the reference test is true
        // only if both are null, so null vs null gives true, while null vs a URL or "a" vs "b"
        // gives false.
        if (imageItemModel.getUrl() == null || !imageItemModel.getUrl().equals(imageItemModel2.getUrl())) {
            return imageItemModel.getUrl() == imageItemModel2.getUrl();
        }
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
