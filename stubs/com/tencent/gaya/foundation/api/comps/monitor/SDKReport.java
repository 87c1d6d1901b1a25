/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

/**
 * Takes the SDK's report events. This copy of the SDK sends them to no server.
 */
public interface SDKReport {

    void report(NaiveEventData data);

    void report(ReportData data);
}
