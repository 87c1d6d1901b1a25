/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

/**
 * Tags the SDK's log lines and log files are sorted under.
 */
public enum CommonLogTags {
    /** Trace lines, kept in their own files. */
    TRACE,
    /** Network requests. */
    NET,
    /** Network traffic counts. */
    NET_FLOW
}
