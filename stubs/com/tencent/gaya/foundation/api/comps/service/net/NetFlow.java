/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import java.util.Map;

/**
 * Settings of the SDK's traffic tracking: which URLs belong to which business, and whether the
 * traffic table is logged.
 */
public interface NetFlow {

    /**
     * Host+path (exact, or a regular expression) to business type.
     */
    Map<String, String> getNetFlowRuleMap();

    boolean isEnableLogPrint();
}
