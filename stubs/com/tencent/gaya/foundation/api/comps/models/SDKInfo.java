/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.models;

/**
 * What the SDK reports about itself: key, version and build.
 */
public interface SDKInfo {
    String getSdkApiKey();

    String getSdkVersion();

    String getSdkVersionCode();

    String getSdkFlavor();

    String getSdkBuildType();
}
