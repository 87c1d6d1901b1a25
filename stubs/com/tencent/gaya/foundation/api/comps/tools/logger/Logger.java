/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * The SDK's logger; here only its option names.
 */
public interface Logger {

    interface Options {

        enum Attribute implements KVMap.KVAttributes {
            /** Text written at the top of each new log file instead of the SDK info. */
            HEAD_INFO,
            /** Subfolder of the log folder that holds the log index. */
            CACHE_DIRNAME;

            @Override
            public String keyName() {
                return "logger_" + name().toLowerCase(java.util.Locale.ROOT);
            }
        }
    }
}
