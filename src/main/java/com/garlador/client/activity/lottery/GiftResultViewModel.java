package com.garlador.client.activity.lottery;

import app.activity.CallbackHub;
import app.activity.ResponseMapper;
import app.dispatch.ResultConsumer;
import app.lottery.GiftResultConsumer;
import app.repository.ShareRepository;
import app.util3.JsonUtils2;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.data.ApiSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;

/**
 * 礼品结果页的视图数据
 */
public class GiftResultViewModel extends BasicViewModel {

    /**
     * When set, the next onActivityStart issues one reload and clears it. giftInfo must be
     * non-null whenever this is true.
     */
    public boolean needsRefresh = false;
    public GiftInfo giftInfo;

    public String recordKey;

    /**
     * With gift JSON under "params", only the rule is loaded. Otherwise redemption needs both
     * "giftId" and "recordId". If either is missing, nothing is requested. Non-numeric values
     * throw NumberFormatException.
     */
    public GiftResultViewModel(SavedStateHandle state) {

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
        if (!needsRefresh) {
            return;
        }

        Disposable disposable;
        // Without an address, share info is loaded instead of redeeming again.
        if (giftInfo.address == null) {
            disposable = ShareRepository.getInstance().loadShareInfo().observeOn(AndroidSchedulers.mainThread()).subscribe(new GiftResultConsumer(this,3),new ResultConsumer(20));
        } else {
            disposable = CallbackHub.getInstance().redeemGift(giftInfo.giftId, giftInfo.recordId).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GiftResultConsumer(this,0),new ResultConsumer(20));
        }

        addDisposable(disposable);
        // Cleared only after subscribing, so each set of the flag causes one request.
        needsRefresh = false;
    }

    /**
     * Replaces the held gift and fetches its rule by ruleKey. The result is delivered on the main
     * thread.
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

}
