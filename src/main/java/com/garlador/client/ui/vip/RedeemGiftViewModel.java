/*
 * Drives the redeem screen for one coupon record, whose id comes from the recordId argument.
 * onActivityStart loads the record from cache into RedeemGiftResultConsumer. setCoupon stores a
 * changed CouponDetails and counts its choosable goods groups. submitModels turns each
 * GoodsCouponEntity into a RedeemGiftItemModel on one shared RedeemGiftOptionAdapter. Rows report
 * taps back through onItemBound, where selectedItems keeps at most one coupon row per group.
 */
package com.garlador.client.ui.vip;

import app.bean.CacheLoader;
import app.config2.ItemBinder;
import app.config2.LifecycleAwareModel;
import app.dispatch.ResultConsumer;
import vip.CallbackDispatcher;
import app.repository.ShareRepository;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.GoodsCouponEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RedeemGiftViewModel extends BasicViewModel implements LifecycleAwareModel, ItemBinder {
    public Long couponRecordId;
    public CouponDetails couponDetails;
    public WeakReference<LifecycleOwner> lifecycleOwnerRef;
    public boolean needsRefresh = false;
    public Integer selectedCount;
    public FamilyTree.ShippingAddress dataCallback;
    public RedeemGiftOptionAdapter adapter;
    public final ArrayList<RedeemGiftItemModel> selectedItems = new ArrayList<>();
    public boolean loading = false;

    public RedeemGiftViewModel(SavedStateHandle savedStateHandle) {
        String string = savedStateHandle.get("recordId");
        if (string != null) {
            // A non-numeric recordId makes Long.valueOf throw; a missing one leaves couponRecordId
            // null, so onActivityStart loads nothing.
            this.couponRecordId = Long.valueOf(string);
        }
    }

    public final void submitModels() {
        // Requires couponDetails and its goods list to be set, for example by setCoupon, before
        // this runs.
        List<GoodsCouponEntity> goodsCouponEntities = couponDetails.getGoods();
        List<RedeemGiftItemModel> models = new ArrayList<>(goodsCouponEntities.size());
        for (GoodsCouponEntity coupon : goodsCouponEntities) {
            RedeemGiftItemModel model = new RedeemGiftItemModel(coupon, this);
            // Until setLifecycleOwner has run there is no reference, and rows get a null owner.
            model.setLifecycleOwner(lifecycleOwnerRef == null ? null : lifecycleOwnerRef.get());
            models.add(model);
        }
        if (adapter == null) {
            adapter = new RedeemGiftOptionAdapter();
        }
        adapter.submitList(models);
    }

    @Override
    public final void onActivityStart() {
        // needsRefresh triggers one observeData call and is then cleared.
        if (needsRefresh) {
            observeData();
            needsRefresh = false;
        }
        // The cached load repeats on every start while an id is set and loading is false.
        if (couponRecordId != null && !loading) {
            CallbackDispatcher.getInstance();
            addDisposable(Single.create(new CacheLoader(couponRecordId, 8)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RedeemGiftResultConsumer(this, 0), new ResultConsumer(20)));
        }
    }

    public final void observeData() {
        addDisposable(ShareRepository.getInstance().loadShareInfo().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RedeemGiftResultConsumer(this, 1), new ResultConsumer(20)));

    }

    public final boolean setCoupon(CouponDetails entity) {
        // Returns false without notifying when an equal coupon is set again, letting callers tell
        // whether anything changed.
        if (entity.equals(couponDetails)) {
            return false;
        }
        couponDetails = entity;
        // Example: goods groups with optionalQty 0, 1 and 2 give selectedCount 2, since groups
        // with 0 are skipped.
        selectedCount = 0;
        if (couponDetails.getGoods() != null) {
            for (GoodsCouponEntity coupon : (List<GoodsCouponEntity>) couponDetails.getGoods()) {
                if (coupon.getOptionalQty() == 0) continue;
                selectedCount++;
            }
        }
        notifyChange(343);
        notifyChange(424);
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Held weakly so the view model does not keep the owner alive.
        lifecycleOwnerRef = new WeakReference<LifecycleOwner>(lifecycleOwner);

        if (adapter == null) {
            adapter = new RedeemGiftOptionAdapter();
        }
        adapter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemBound(View itemView, Object item, Object listener) {
        RedeemGiftItemModel handlerItem = (RedeemGiftItemModel) listener;
        GoodsCouponEntity coupon = handlerItem.coupon;

        // Keep at most one entry per coupon group
        for (int index = 0; index < selectedItems.size(); index++) {
            if (selectedItems.get(index).coupon.getGroup() != coupon.getGroup()) continue;
            selectedItems.remove(index);
            break;
        }
        // Example: choosing a goods in group 3 replaces any earlier entry for group 3, and
        // clearing its last goods leaves group 3 with no entry.
        if (!handlerItem.selectedGoods.isEmpty()) {
            selectedItems.add(handlerItem);
        }
        notifyChange(343);
    }
}
