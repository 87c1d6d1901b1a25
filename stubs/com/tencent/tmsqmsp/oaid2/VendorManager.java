/*
 * Stand-in for the Tencent TMS OAID SDK (com.tencent.tmsqmsp.oaid2), which no registry serves. Only
 * the members the app calls, written from its callers. This device has no vendor OAID service, so
 * every query answers "not supported" with empty ids.
 */
package com.tencent.tmsqmsp.oaid2;

import android.content.Context;

/**
 * Asks the device vendor's id service for the OAID.
 */
public class VendorManager {
    public void getVendorInfo(Context context, IVendorCallback callback) {
        if (callback != null) {
            callback.onResult(false, "", "");
        }
    }
}
