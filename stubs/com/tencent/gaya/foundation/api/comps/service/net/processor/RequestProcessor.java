/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

/**
 * Sees each request before it is sent.
 */
public interface RequestProcessor {
    void onRequest(NetRequest request);
}
