/*
 * Drives the referral screen: construction fetches configuration for the key saved under "params",
 * and each activity start requests share info and, on a first launch while loaded is still false,
 * also submits a referrer. Each result goes to a ReferConsumer built with this view model and its
 * own integer. getInviteCode and sendSms read info and give nothing useful until it is set.
 * setRegionCode stores the code that loadReferrer submits.
 */
package com.garlador.client.activity.referrer;

import app.dispatch.ResultConsumer;

import app.family.ui.ViewActionConsumer;

import app.activity.ResponseMapper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.repository.ShareRepository;

import app.util3.AndroidUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.DataCache;

import app.refer.ReferConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.config2.AppConfig;

public class ReferMainViewModel extends BasicViewModel {

    public FamilyTree settings;
    public JsonObject info;
    public JsonArray items;

    public String regionCode;
    public String code;
    public boolean loaded = false;

    public ReferMainViewModel(SavedStateHandle savedStateHandle) {
        String key = savedStateHandle.get("params");
        ShareRepository.getInstance();
        addDisposable(ApiSession.getInstance().fetchConfigByKeys(key)
                .map(new ResponseMapper(22))
                .subscribe(new ReferConsumer(this, 1), new ResultConsumer(20)));
    }

    @Override
    public final void onActivityStart() {
        // Both conditions must hold: the referrer request goes out only on a first launch, and
        // once loaded is true later starts skip it.
        if (AppConfig.firstLaunch && (!loaded)) {
            ShareRepository repository = ShareRepository.getInstance();
            JsonObject object = new JsonObject();
            // The request and the response mapping run on the io scheduler, and results move to
            // the main thread before the consumers run; failures also go to a ReferConsumer rather
            // than the generic error consumer.
            addDisposable(repository.api.submitReferrer(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .flatMap(new ResponseMapper(21))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReferConsumer(this, 2), new ReferConsumer(this, 3)));
        }
        // Unlike the block above, the share info request is made on every start.
        ShareRepository repository = ShareRepository.getInstance();
        JsonObject object = new JsonObject();
        addDisposable(repository.api.getShareInfo(object).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(25))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReferConsumer(this, 4), new ResultConsumer(20)));
    }

    public final String getInviteCode() {
        // Returns an empty string until share info arrives; after that, info must hold a "code"
        // member, since JsonObject.get returns null for a missing key.
        if (info == null) return "";
        // Prefixes the code with a string resource, so a code of AB12 yields that resource text
        // followed by AB12.
        return AndroidUtils.getString(2132018938) + info.get("code").getAsString();
    }

    public final void loadReferrer(View view, boolean confirmed) {
        // The value submitted is whatever setRegionCode last stored, and it is null if that was
        // never called.
        String referrer = regionCode;
        Long installTime = DataCache.getInstance().getObject("appInstallTime", Long.class);
        addDisposable(ShareRepository.getInstance().submitShareCode(referrer, installTime, confirmed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReferConsumer(this, 0), new ViewActionConsumer(view, 20)));
    }

    public final void sendSms(View view) {
        if (info == null) return;
        Context context = view.getContext();
        String content = info.get("content").getAsString();
        // An smsto: URI with no number opens a message composer with no recipient, prefilled with
        // the content text from share info.
        Uri uri = Uri.parse("smsto:");//设置Uri数据
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", content);
        context.startActivity(intent);
    }

    public final void setRegionCode(String code) {
        // code must be non-null; passing the current value again, such as US twice, skips both the
        // assignment and the change notification.
        if (!code.equals(regionCode)) {
            regionCode = code;
            notifyChange(78);
        }
    }
}
