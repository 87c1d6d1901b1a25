/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

/**
 * Builds the key one config file is cached and stored under from its business, bundle and file
 * keys. The memory cache and the config storage both key by it.
 */
public final class ConfigKeyBuilder {

    public static final String SEPARATOR = "/";

    private ConfigKeyBuilder() {
    }

    public static String build(String bizKey, String bundleKey, String fileKey) {
        return bizKey + SEPARATOR + bundleKey + SEPARATOR + fileKey;
    }
}
