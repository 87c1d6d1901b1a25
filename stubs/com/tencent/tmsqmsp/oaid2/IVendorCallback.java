/*
 * Stand-in for the Tencent TMS OAID SDK (com.tencent.tmsqmsp.oaid2), which no registry serves. Only
 * the members the app calls, written from its callers. This device has no vendor OAID service, so
 * every query answers "not supported" with empty ids.
 */
package com.tencent.tmsqmsp.oaid2;

/**
 * Told whether an OAID is supported, then two ids (empty when not supported).
 */
public interface IVendorCallback {
    void onResult(boolean supported, String firstId, String secondId);
}
