/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

/**
 * The network side of the cloud config. This stand-in has no config server to reach: every request
 * is answered with STATUS_NO_SERVICE, which the dispatcher reports as a failed remote sync while the
 * stored configs stay in use.
 */
public class ConfigService {

    public static final int STATUS_NO_SERVICE = -1;

    public volatile String host;

    public void setHost(String host) {
        this.host = host;
    }

    public ConfigResponse request(CloudRequest request) {
        return new ConfigResponse(STATUS_NO_SERVICE, "no config service for host " + host);
    }
}
