/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.framework.tools.KVMap;

import java.util.Locale;
import java.util.Map;

/**
 * One network request of the SDK.
 */
public interface NetRequest {

    String getUrl();

    /**
     * The body, or null when the request has none.
     */
    byte[] getPostData();

    Map<String, String> getHeaders();

    NetMethod getMethod();

    /**
     * Whether the request may be logged and counted.
     */
    boolean isDebuggable();

    enum NetMethod {
        GET,
        POST,
        PUT
    }

    /**
     * Request options kept in the SDK options.
     */
    enum Attribute implements KVMap.KVAttributes {
        /** The proxies requests may go through (NetProxy[]). */
        NET_PROXY;

        @Override
        public String keyName() {
            return "net_" + name().toLowerCase(Locale.ROOT);
        }
    }
}
