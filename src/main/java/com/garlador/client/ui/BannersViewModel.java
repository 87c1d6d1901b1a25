/*
 * Feeds banners to a lazily built BannerAdapter. submitBanners wraps each banner in an item model
 * and adds a wrap-around copy when there are several. It fires bannerCount only when the number of
 * banners changes, and subclasses load the data on activity start.
 */
package com.garlador.client.ui;

import androidx.databinding.library.baseAdapters.BR;

import com.garlador.client.businessCore.databinding.ItemBannerListBinding;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.BannerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listeners2.BannerAdapter;
import listeners2.BasicBannerDiffCallback;

public abstract class BannersViewModel extends AdapterViewModel<BasicBannerItemModel, ItemBannerListBinding> {

    /**
     * Distinct banners last submitted, not the adapter list size; -1 until the first submission,
     * so that submission always fires the change.
     */
    public int count = -1;
    public List<? extends BannerInfo> items;

    @Override
    public void onActivityStart() {
        loadBanners();
    }

    public abstract void loadBanners();

    public BannerAdapter bannerAdapter;

    @Override
    public final BindEnableAdapter getAdapter() {
        if (bannerAdapter == null) {
            bannerAdapter = new BannerAdapter(new BasicBannerDiffCallback());
        }
        return bannerAdapter;
    }

    public final void submitBanners(List<? extends BannerInfo> newItems) {
        // A null list is ignored, leaving items, count and the adapter unchanged.
        if (newItems == null) {
            return;
        }
        items = newItems;
        final int count = newItems.size();
        if (count == 1) { // a single item is not duplicated
            if (this.count != 1) {
                this.count = 1;
                notifyChange(BR.bannerCount);
            }
            getAdapter().submitList(Collections.singletonList(new BasicBannerItemModel(newItems.get(0))));
        } else {
            // the first item is appended once more after the last one
            List<BasicBannerItemModel> datas = new ArrayList<>(count + 1);
            for (int i = 0; i < count; i++) {
                datas.add(new BasicBannerItemModel(newItems.get(i)));
            }
            if (!datas.isEmpty()) {
                // The appended entry is the same object as the first, so both positions share one
                // model. Example: banners A, B, C give A, B, C, A with count 3; an empty list
                // gives an empty list with count 0.
                datas.add(datas.get(0));
            }
            if (this.count != count) {
                this.count = count;
                notifyChange(BR.bannerCount);
            }
            getAdapter().submitList(datas);
        }
    }
}
