/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;

/**
 * The SDK's log: lines under a tag, optionally also filed under further tags.
 */
public interface SDKLog {

    void d(CommonLogTags tag, String message, CommonLogTags... extraTags);

    void i(CommonLogTags tag, String message, CommonLogTags... extraTags);
}
