package ipc.proxy;

import feature.FeatureInfo;

/**
 * Shared feature descriptors with their versions. Each is also exposed as a one-element array that
 * holds the same instance.
 */
public abstract class Features {

    public static final FeatureInfo clientTelemetry;
    public static final FeatureInfo[] clientTelemetryArray;
    public static final FeatureInfo moduleInstall;
    public static final FeatureInfo[] moduleInstallArray;

    static {
        FeatureInfo featureInfo = new FeatureInfo("CLIENT_TELEMETRY", 1L);
        clientTelemetry = featureInfo;
        FeatureInfo[] featureInfoArray = {featureInfo};
        clientTelemetryArray = featureInfoArray;
        FeatureInfo featureInfo2 = new FeatureInfo("moduleinstall", 7L);
        moduleInstall = featureInfo2;
        moduleInstallArray = new FeatureInfo[]{featureInfo2};
    }

}
