/*
 * Applies configuration delivered as JSON to the SDK. onGlobalConfig parses a GlobalConfigModel,
 * hands it to applyGlobalConfig, and also stores the privacy flag and any network proxies in the
 * shared options. onServiceConfig finds a ProtocolService by the object's name field, then sets
 * its https flag, port, allowed state and hosts from the other fields.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.service.ProtocolService;
import com.tencent.map.tools.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceConfigHandler extends BaseComponent {

    public final SdkBizOptions options;

    public ServiceConfigHandler(SDKContext biz) {
        super(biz);
        // The cast requires the context to hold an SdkBizOptions; the writes below go into its
        // store.
        this.options = (SdkBizOptions) biz.getOptions();
    }

    public void onGlobalConfig(JSONObject configObj) {
        GlobalConfigModel model = JsonUtils.parseToModel(configObj, GlobalConfigModel.class);
        applyGlobalConfig(new GlobalConfig.Builder()
                .privacyPolicy(model.privacyPolicy)
                .netProxies(model.netProxies)
                .extras(model.extras)
                .build());

        // set values
        options.data()
                .addValue(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, model.privacyPolicy);
        // Proxies are stored, as an array, only when the model has a list.
        if (model.netProxies != null) {
            options.data()
                    .addValue(NetRequest.Attribute.NET_PROXY, NetProxy[].class, model.netProxies.toArray(new NetProxy[0]));
        }
    }


    public void onServiceConfig(JSONObject configObj) {
        if (configObj == null) {
            return;
        }

        String name = configObj.optString(KEY_NAME, null);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        ProtocolService service = getService(name);
        if (service == null) {
            return;
        }

        // Status defaults to 1 when absent. A value of 0 disables the service, and 2 enables it on
        // the test host. Any other value enables it on the normal host.
        final int status = configObj.optInt(KEY_STATUS, 1);
        final String host = configObj.optString(KEY_HOST, null);
        final String host_test = configObj.optString(KEY_HOST_TEST, null);

        // optional: override whether https is used
        if (configObj.has(KEY_HTTPS)) {
            try {
                // An https field that is not a boolean is printed and the current setting kept.
                service.setUseHttps(configObj.getBoolean(KEY_HTTPS));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // optional: override port
        service.setPort(configObj.optInt(KEY_PORT, -1));

        // not allow if status is 0
        service.setAllow(status != 0);

        if (!TextUtils.isEmpty(host)) {
            service.setHost(host);
        }
        if (!TextUtils.isEmpty(host_test)) {
            service.setHostTest(host_test);
        }
        service.setUseTest(status == 2);
    }


    public static final String KEY_NAME       = "name";
    public static final String KEY_HOST       = "host";
    public static final String KEY_HOST_TEST  = "host_test";
    public static final String KEY_HTTPS      = "https";
    public static final String KEY_STATUS     = "status";
    public static final String KEY_PORT       = "port";
}
