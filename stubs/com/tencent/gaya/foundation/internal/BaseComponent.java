/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.service.ProtocolService;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the SDK's components: keeps the SDK context, the protocol services registered by name,
 * and the global config last applied.
 */
public class BaseComponent {
    public final SDKContext sdkContext;
    public final Map<String, ProtocolService> services = new HashMap<String, ProtocolService>();
    public volatile GlobalConfig globalConfig;

    public BaseComponent(SDKContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public synchronized void registerService(ProtocolService service) {
        services.put(service.name, service);
    }

    /**
     * The service registered under the name, or null.
     */
    public synchronized ProtocolService getService(String name) {
        return services.get(name);
    }

    public void applyGlobalConfig(GlobalConfig config) {
        this.globalConfig = config;
    }
}
