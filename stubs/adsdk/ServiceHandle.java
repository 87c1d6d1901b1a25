/*
 * Stand-in for the Pangle ad SDK's entry point (renamed adsdk.ServiceHandle), which no registry
 * serves. Its ad manager makes loaders that answer every request with "no ad".
 */
package adsdk;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * The process-wide SDK handle; sdk is the one instance and holds the one ad manager.
 */
public final class ServiceHandle {
    public static final ServiceHandle sdk = new ServiceHandle();

    private final TTAdManager adManager = new TTAdManager();

    private ServiceHandle() {
    }

    public TTAdManager getAdManager() {
        return adManager;
    }
}
