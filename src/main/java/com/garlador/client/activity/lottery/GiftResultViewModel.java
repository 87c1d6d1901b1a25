/*
 * Backs the gift result screen. The constructor takes either a full gift as JSON and then loads
 * its rule by key, or a gift id and a record id and then calls redeemGift for that record. Results
 * reach GiftResultConsumer under different type codes. useGift, openAddress and copyCouponCode act
 * on the loaded gift. openAddress sets needsRefresh, so the next onActivityStart reloads once.
 * Every subscription is registered with addDisposable.
 */
package com.garlador.client.activity.lottery;

import app.activity.CallbackHub;
import app.activity.ResponseMapper;
import app.dispatch.ResultConsumer;
import app.lottery.GiftResultConsumer;
import app.repository.ShareRepository;
import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.family.ui.ViewActionConsumer;
import app.util.DeviceIdProvider;
import api.ActivityGiftApi;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.JsonObject;
import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.data.ApiSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

/**
 * 礼品结果页的视图数据
 */
public class GiftResultViewModel extends BasicViewModel {

    /**
     * Set by openAddress and cleared after the single reload in onActivityStart.
     */
    public boolean needsRefresh = false;
    public GiftInfo giftInfo;

    public String recordKey;

    public GiftResultViewModel(SavedStateHandle state) {

        // The params form wins; the id form needs both ids present, and a non-numeric id throws
        // from the parse calls.
        String giftJson = state.get("params");
        if (giftJson != null) {
            giftInfo = JsonUtils2.gson.fromJson(giftJson, (Type) GiftInfo.class);
            loadGiftRule(giftInfo);
        } else {
            String giftIdStr = state.get("giftId");
            String recordIdStr = state.get("recordId");
            if (giftIdStr != null && recordIdStr != null) {

                Disposable disposable = CallbackHub.getInstance().redeemGift(Integer.parseInt(giftIdStr), Long.parseLong(recordIdStr)).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new GiftResultConsumer(this,2),new ResultConsumer(20));
                addDisposable(disposable);
            }
        }

    }

    @Override
    public void onActivityStart() {
        // In this class only openAddress sets the flag, so an ordinary start does nothing.
        if (!needsRefresh) {
            return;
        }

        Disposable disposable;
        // giftInfo is non-null here, because openAddress returns before setting the flag when it
        // is null. With no address yet the share info is loaded; with an address, redeemGift is
        // called again with the stored gift and record ids.
        if (giftInfo.address == null) {
            disposable = ShareRepository.getInstance().loadShareInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(new GiftResultConsumer(this,3),new ResultConsumer(20));
        } else {
            disposable = CallbackHub.getInstance().redeemGift(giftInfo.giftId, giftInfo.recordId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GiftResultConsumer(this,0),new ResultConsumer(20));
        }

        addDisposable(disposable);
        // Clearing the flag limits this to one reload per visit to the address form.
        needsRefresh = false;
    }

    /**
     * Stores the gift first so later actions see it, then fetches the config entry named by its
     * ruleKey and passes it to GiftResultConsumer type 4 on the main thread.
     */
    public void loadGiftRule(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;

        CallbackHub.getInstance();
        String ruleKey = this.giftInfo.ruleKey;
        Disposable disposable = ApiSession.getInstance().fetchConfigByKeys(ruleKey)
                .map(new ResponseMapper(2))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftResultConsumer(this,4),new ResultConsumer(20));

        addDisposable(disposable);
    }


    /**
     * Uses the gift on the server (v3/gift/use). A gift to be shipped (type 1) needs an address
     * first, so without one the address form opens instead. On success GiftResultConsumer type 1
     * marks the gift used; a failure is shown at the tapped view.
     */
    public void useGift(View view) {
        if (giftInfo == null) {
            return;
        }
        // giftType is boxed, so the null check keeps the comparison from unboxing a null.
        if (giftInfo.giftType != null && giftInfo.giftType == 1 && giftInfo.address == null) {
            openAddress(view);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        body.addProperty("giftId", giftInfo.giftId);
        body.addProperty("recordId", giftInfo.recordId);
        // The response is mapped on an io thread; only the result delivery switches to the main
        // thread.
        addDisposable(((ActivityGiftApi) CallbackHub.getInstance().target).useGift(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftResultConsumer(this, 1), new ViewActionConsumer(view, 20)));
    }

    /**
     * Opens the shipping address form, prefilled with the gift's address when it has one. The gift
     * is reloaded when this screen starts again (see onActivityStart).
     */
    public void openAddress(View view) {
        if (giftInfo == null) {
            return;
        }
        // Set before navigating, so returning to this screen triggers the reload.
        needsRefresh = true;
        if (giftInfo.address != null) {
            GiftAddressActivity.openWithParams(view, giftInfo.address);
        } else {
            GiftAddressActivity.open2Add(view);
        }
    }

    /**
     * Copies the gift's coupon code to the clipboard.
     */
    public void copyCouponCode() {
        // Does nothing when no gift or no coupon code is loaded.
        if (giftInfo != null && giftInfo.couponCode != null) {
            AndroidUtils.copyToClipboard(giftInfo.couponCode);
        }
    }

}
