/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework.service;

/**
 * A server-side service the SDK talks to, named by its config. Its host, port and scheme can be
 * changed by the cloud config; a service that is not allowed is not called.
 */
public class ProtocolService {
    public final String name;
    public String host;
    public String hostTest;
    public boolean useHttps = true;
    public boolean useTest;
    public boolean allow = true;
    /** -1 means the scheme's default port. */
    public int port = -1;

    public ProtocolService(String name, String host) {
        this.name = name;
        this.host = host;
    }

    public void setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setAllow(boolean allow) {
        this.allow = allow;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHostTest(String hostTest) {
        this.hostTest = hostTest;
    }

    public void setUseTest(boolean useTest) {
        this.useTest = useTest;
    }

    /**
     * The address requests go to, e.g. https://host:8443; the test host when the test host is in
     * use and known.
     */
    public String getBaseUrl() {
        String h = useTest && hostTest != null && hostTest.length() > 0 ? hostTest : host;
        return (useHttps ? "https://" : "http://") + h + (port > 0 ? ":" + port : "");
    }
}
