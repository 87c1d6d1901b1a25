/*
 * Handles the outcome of the startup request for an ApiSession, with action choosing success or
 * failure handling. Action 0 takes a ResponseData: on code 200 it stores the token, keeps the
 * aesKey in the session's memory map, copies server URLs and flags into AppConfig, persists what
 * the failure path needs, switches the user database when a memberId is present, and posts true to
 * the session's LiveData. Any other action treats its argument as a Throwable and rebuilds that
 * state from DataCache. Both paths post true; a non-200 response posts nothing.
 */
package com.garlador.client.data;

import app.analytics.UrlRouter;
import app.walk.callbacks.ActionConsumer;
import app.dispatch.ResultConsumer;
import app.config2.AppConfig;

import android.util.Log;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;

public final class StartupCallback implements Consumer {

    public final int action;
    public final ApiSession session;

    public StartupCallback(ApiSession session, int i) {
        this.action = i;
        this.session = session;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ResponseData responseData = (ResponseData) obj;
                ApiSession apiSession = this.session;
                Log.d("xxx", "start up call back");
                if (responseData.getCode() == 200) {
                    String token = ((JsonObject) responseData.getData()).get("token").getAsString();
                    DataCache dataCache = DataCache.getInstance();
                    // The token field is set directly so getToken returns it at once; saveString
                    // writes it to the DataStore asynchronously and leaves the memory map alone.
                    dataCache.memoryCache.token = token;
                    dataCache.saveString("token", token);
                    JsonObject asJsonObject2 = (JsonObject) responseData.getData();
                    String asString = asJsonObject2.get("aesKey").getAsString();
                    ((ConcurrentHashMap) ((ImageCacheProvider) apiSession.mModuleSupers).source).put("aes", asString);
                    AppConfig.serverTermsUrl = asJsonObject2.get("urlTerms").getAsString();
                    AppConfig.serverPrivacyUrl = asJsonObject2.get("urlPrivacy").getAsString();
                    AppConfig.ossBaseUrl = asJsonObject2.get("imageUrlPrefix").getAsString();
                    AppConfig.deleteAccountUrl = asJsonObject2.get("urlAccountDelete").getAsString();
                    // wssChatUrl is optional; when sent it goes to AppConfig.userId and is
                    // persisted under "wss_chat_url_key", which the failure path reads back.
                    if (asJsonObject2.has("wssChatUrl")) {
                        String asString2 = asJsonObject2.get("wssChatUrl").getAsString();
                        AppConfig.userId = asString2;
                        dataCache.putString("wss_chat_url_key", asString2);
                    }
                    dataCache.putString("image_root", AppConfig.ossBaseUrl);
                    // A missing or non-object upgrade entry removes any cached upgrade message, so
                    // one from an earlier launch is dropped.
                    if (asJsonObject2.get("upgrade") == null || !asJsonObject2.get("upgrade").isJsonObject()) {
                        dataCache.remove("app_upgrade_msg");
                    } else {
                        AppConfig.configJson = asJsonObject2.get("upgrade").getAsJsonObject();
                        dataCache.putObject("app_upgrade_msg", AppConfig.configJson);
                    }
                    if (asJsonObject2.get("memberId") != null && !asJsonObject2.get("memberId").isJsonNull()) {
                        // The user fetch runs on the io scheduler without being awaited; the
                        // database is switched to the memberId's database in the meantime.
                        UserRepository.getInstance().fetchCurrentUser().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ActionConsumer(10), new ResultConsumer(20));
                        AppConfig.firstLaunch = Boolean.TRUE;
                        Long asLong = asJsonObject2.get("memberId").getAsLong();
                        Log.d("memberId", String.valueOf(asLong));
                        AppDatabase.switchUserDatabase(asLong);
                    }
                    JsonElement jsonElement = asJsonObject2.get("vipSale");
                    if (jsonElement != null && !jsonElement.isJsonNull()) {
                        AppConfig.uploadState = !jsonElement.getAsBoolean() ? 1 : 0;
                        AppConfig.uploadState = 1;
                    }
                    JsonElement jsonElement2 = asJsonObject2.get("vipBagsSale");
                    if (jsonElement2 != null && !jsonElement2.isJsonNull()) {
                        AppConfig.debugMode = jsonElement2.getAsBoolean();
                    }
                    ((MutableLiveData) apiSession.mPolyDefaultSers).postValue(true);
                    JsonElement jsonElement3 = asJsonObject2.get("tokenCode");
                    // For tokenCode 233 the token is emptied in memory and removed from the
                    // DataStore through PreferenceMapper action 2, then UrlRouter.openThirdLogin
                    // is called with the same code.
                    if (jsonElement3 != null && !jsonElement3.isJsonNull() && jsonElement3.getAsInt() == 233) {
                        DataCache dataCache2 = DataCache.getInstance();
                        dataCache2.memoryCache.token = "";
                        Preferences.Key stringKey = PreferencesKeys.stringKey("token");
                        dataCache2.dataStore.updateDataAsync(new PreferenceMapper(stringKey, 2)).subscribe();
                        UrlRouter.openThirdLogin(null, 233);
                    }
                    Log.d("xxx", "start up completed");
                    return;
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                ApiSession apiSession2 = this.session;
                DataCache dataCache3 = (DataCache) apiSession2.mModuleSubs;
                // getString yields null for keys no earlier startup stored, so these AppConfig
                // fields can become null here.
                AppConfig.ossBaseUrl = dataCache3.getString("image_root");
                AppConfig.userId = dataCache3.getString("wss_chat_url_key");
                // getObject returns null when no user was cached or the entry was removed, and
                // then the database is not switched.
                UserEntity userEntity = (UserEntity) DataCache.getInstance().getObject("onlineuser", UserEntity.class);
                if (userEntity != null) {
                    AppDatabase.switchUserDatabase(userEntity.getMemberId());
                }
                ((MutableLiveData) apiSession2.mPolyDefaultSers).postValue(true);
                return;
        }
    }
}
