package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Not part of Play services: a one-method bridge, in the client's own package, that hands a bind
 * outcome to a BaseGmsClient's report callbacks (a field only this package can reach).
 */
public final class ClientReports {
    public static void report(BaseGmsClient<?> client, ConnectionResult result) {
        client.zzc.onReportServiceBinding(result);
    }
}
