package app.connect2;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told the outcome of a client's attempt to bind to its service.
 */
public interface ConnectionReportCallback {
    void onConnectionReport(ConnectionResult result);
}
