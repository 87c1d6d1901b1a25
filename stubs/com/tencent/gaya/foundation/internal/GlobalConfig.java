/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetProxy;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The global config as applied: privacy agreement, proxies and extras. Built once, not changed.
 */
public final class GlobalConfig {
    public final boolean privacyPolicy;
    public final List<NetProxy> netProxies;
    public final Map<String, String> extras;

    GlobalConfig(Builder builder) {
        this.privacyPolicy = builder.privacyPolicy;
        this.netProxies = builder.netProxies != null
                ? Collections.unmodifiableList(builder.netProxies) : Collections.<NetProxy>emptyList();
        this.extras = builder.extras != null
                ? Collections.unmodifiableMap(builder.extras) : Collections.<String, String>emptyMap();
    }

    public static final class Builder {
        boolean privacyPolicy;
        List<NetProxy> netProxies;
        Map<String, String> extras;

        public Builder privacyPolicy(boolean privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        public Builder netProxies(List<NetProxy> netProxies) {
            this.netProxies = netProxies;
            return this;
        }

        public Builder extras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public GlobalConfig build() {
            return new GlobalConfig(this);
        }
    }
}
