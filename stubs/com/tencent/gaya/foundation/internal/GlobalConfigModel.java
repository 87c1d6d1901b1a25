/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;
import com.tencent.map.tools.json.annotation.Json;

import java.util.List;
import java.util.Map;

/**
 * The cloud's global config as sent: privacy agreement, proxies and free extras.
 */
public class GlobalConfigModel extends JsonModel {
    @Json(name = "privacy_policy")
    public boolean privacyPolicy;

    @Json(name = "net_proxies")
    public List<NetProxy> netProxies;

    @Json(name = "extras")
    public Map<String, String> extras;
}
