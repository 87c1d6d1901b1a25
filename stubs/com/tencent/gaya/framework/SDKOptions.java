/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.tools.KVMap;

import java.util.Locale;

/**
 * Names of the SDK-wide options.
 */
public interface SDKOptions {

    /**
     * Whether the SDK runs in debug or release mode.
     */
    enum SDKMode {
        MODE_DEBUG,
        MODE_RELEASE
    }

    interface GlobalOptions {

        enum Attribute implements KVMap.KVAttributes {
            /** Whether the user has agreed to the privacy policy (boolean). */
            PRIVACY_POLICY,
            /** The SDK's mode (SDKMode). */
            SDK_MODE;

            @Override
            public String keyName() {
                return "global_" + name().toLowerCase(Locale.ROOT);
            }
        }
    }
}
