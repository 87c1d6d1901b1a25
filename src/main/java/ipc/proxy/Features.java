/*
 * Shared feature descriptors: CLIENT_TELEMETRY at version 1 and moduleinstall at version 7. Each
 * is also kept in a one-element array, and all four are built once when the class loads.
 */
package ipc.proxy;

import com.google.android.gms.common.Feature;

public abstract class Features {

    public static final Feature clientTelemetry;
    public static final Feature[] clientTelemetryArray;
    public static final Feature moduleInstall;
    public static final Feature[] moduleInstallArray;

    static {
        Feature featureInfo = new Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = featureInfo;
        Feature[] featureInfoArray = {featureInfo};
        clientTelemetryArray = featureInfoArray;
        Feature featureInfo2 = new Feature("moduleinstall", 7L);
        moduleInstall = featureInfo2;
        moduleInstallArray = new Feature[]{featureInfo2};
    }

}
