/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * Options of one business, read by attribute.
 */
public interface BizOptions {

    /**
     * The text stored under the attribute's key, or null when none is stored.
     */
    String getStringValue(KVMap.KVAttributes attributes);
}
