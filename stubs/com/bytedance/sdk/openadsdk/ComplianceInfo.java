/*
 * Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk), which no registry serves.
 * Only the members the app calls, written from its callers. No ad is ever served: a load answers
 * through the listener's own onError, so no ad object ever exists.
 */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Compliance details of an advertised app.
 */
public interface ComplianceInfo {
    String getAppName();

    String getDeveloperName();

    String getPrivacyUrl();

    String getAppVersion();

    Map<String, String> getPermissionsMap();
}
