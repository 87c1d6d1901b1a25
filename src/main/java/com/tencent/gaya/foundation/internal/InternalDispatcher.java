/*
 * Fetches remote configuration and serves it from a memory cache backed by ConfigStorage. init
 * picks the service host from the environment, then posts two jobs to the work handler in order:
 * one copies all stored configs into the memory cache, the other sends a request built from the
 * init params and the stored configs. A reply with status 0 is saved, the cache is reloaded, and
 * the outcome reaches the listener on the callback handler.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;

import java.util.HashMap;
import java.util.Map;

public class InternalDispatcher {

    public static final String TAG = "apollo-ApolloManager";

    public ComponentHost host;

    public InternalDispatcher(ComponentHost components) {
        this.host = components;
    }

    /**
     * These codes are what notifyListener turns into listener messages: 0 ok, 1 sync failure, 2
     * failure.
     */
    public interface InternalCallback {
        int RESULT_OK        = 0x000;
        int RESULT_SYNC_FAIL = 0x001;   // 同步远端配置失败
        int RESULT_FAIL      = 0x002;   // 配置失败

        void onResult(int result, String msg);
    }


    public Config getConfig(String bizKey, String bundleKey, String fileKey) {
        // Lookup order is memory cache, then storage; a miss in both gives an empty StringConfig,
        // never null.
        String configKey = ConfigKeyBuilder.build(bizKey, bundleKey, fileKey);
        String configData = host.getMemoryCache().get(configKey);
        if (configData != null) {
            LogUtil.log(TAG, "got config from memory cache. configKey:" + configKey + " configData:" + configData + " env:" + host.getEnv());
            return new StringConfig(configData);
        }

        // there is no cache, read it from storage
        configData = host.getConfigStorage().getConfig(bizKey, bundleKey, fileKey);
        if (configData != null) {
            LogUtil.log(TAG, "got config from storage. configKey:" + configKey + " configData:" + configData + " env:" + host.getEnv());
            return new StringConfig(configData);
        }

        LogUtil.log(TAG, "got empty config. configKey:" + configKey + " env:" + host.getEnv());
        return new StringConfig();
    }


    public final void postInit(final SDKCloudControl.InitParams param, final InternalCallback callback) {
        host.getExecutors().getWorkHandler().post(() -> requestConfig(param, callback));
    }

    public final void postTask(final InternalCallback callback) {
        host.getExecutors().getWorkHandler().post(() -> refreshCache(callback));
    }


    private void requestConfig(SDKCloudControl.InitParams initParams, InternalCallback callback) {
        CloudRequest request = buildRequest(initParams);
        ConfigResponse data = host.getService().request(request);
        // The reply's data is stored before the reload is posted, so the reload picks up the new
        // values; the callback then receives RESULT_OK from that reload.
        if (data.status == 0) {
            host.getConfigStorage().save(data.data);
            postTask((result, msg) -> notifyResult(callback, result, msg));
        } else {
            // Failure is only reported when a callback exists, because notifyFailure does not
            // check for null.
            if (callback != null) {
                host.getExecutors().getCallbackHandler().post(() -> notifyFailure(callback, data));
            }
        }
    }


    public static void notifyOk(InternalCallback callback) {
        if (callback != null) {
            callback.onResult(InternalCallback.RESULT_OK, null);
        }
    }

    public static void notifyFailure(InternalCallback callback, ConfigResponse response) {
        // For example, a reply with status 5 gives the message "resp.status:5".
        callback.onResult(InternalCallback.RESULT_SYNC_FAIL, "resp.status:" + response.status);
    }

    public static void notifyResult(InternalCallback callback, int result, String msg) {
        if (callback != null) {
            callback.onResult(result, msg);
        }
    }


    public final CloudRequest buildRequest(SDKCloudControl.InitParams initParams) {
        HashMap<String, String> deviceInfo = new HashMap<String, String>();
        deviceInfo.put("guid", initParams.guid);
        deviceInfo.put("platform", initParams.platform);

        CloudRequestParams params = new CloudRequestParams();
        params.deviceInfo = deviceInfo;
        params.extend = initParams.extendParam;

        CloudRequest request = new CloudRequest();
        request.params = params;
        // The request carries guid and platform as device info, the extend parameter and every
        // locally stored config.
        request.localConfigs = host.getConfigStorage().getLocalConfigs();

        return request;
    }


    private void refreshCache(InternalCallback callback) {
        Map<String, String> cache = host.getConfigStorage().loadAll();
        host.getMemoryCache().putAll(cache);
        // The load happens on the work thread, while the callback runs on the callback handler.
        host.getExecutors().getCallbackHandler().post(() -> notifyOk(callback));
    }


    public void init(final SDKCloudControl.InitParams param, final SDKCloudControl.InitListener listener) {
        // set service host
        if (SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT.equals(param.environment)) {
            // Any other environment value leaves the service host unchanged.
            host.getService().setHost("config.service.example");
        } else if (SDKCloudControl.ApolloEnv.ENVIRONMENT_TEST.equals(param.environment)) {
            host.getService().setHost("config-preview.service.example");
        }

        // load stored config into memory cache
        postTask(null);

        // init and maybe request remote
        postInit(param, (result, msg) -> notifyListener(listener, result, msg));
    }


    /**
     * Both layers are emptied, so getConfig returns the empty config until new values are saved.
     */
    public void clearCache() {
        host.getMemoryCache().clear();
        host.getConfigStorage().clear();
    }

    public static void notifyListener(SDKCloudControl.InitListener listener, int resultCode, String errName) {
        if (listener == null) {
            return;
        }
        // Codes above 2, or negative ones, are reported to the listener as 2 with an "unknown
        // fail" message.
        if (resultCode == 0) {
            listener.onInitialized(0, "ok");
        } else if (resultCode == 1) {
            listener.onInitialized(1, "sync remote fail. msg:"+errName);
        } else if (resultCode == 2) {
            listener.onInitialized(2, "fail. msg:"+errName);
        } else {
            listener.onInitialized(2, "unknown fail. msg:"+errName);
        }
    }
}
