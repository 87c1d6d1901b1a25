/*
 * Tells RecyclerView's DiffUtil how to compare family banner models: two banners count as the same
 * item when their keys are equal.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.FamilyBannerItemModel;

public final class BannerDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        FamilyBannerItemModel oldItem = (FamilyBannerItemModel) obj;
        FamilyBannerItemModel newItem = (FamilyBannerItemModel) obj2;
        // Always returns false, so DiffUtil treats every banner it matched by key as changed and
        // rebinds it.
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((FamilyBannerItemModel) oldItem).getKey().equals(((FamilyBannerItemModel) newItem).getKey());
    }
}
