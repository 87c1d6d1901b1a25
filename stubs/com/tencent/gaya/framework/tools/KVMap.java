/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework.tools;

/**
 * Key-value options of the SDK; here only the attribute type that names a key.
 */
public final class KVMap {
    private KVMap() {
    }

    /**
     * An option attribute; its key name is what the value is stored under.
     */
    public interface KVAttributes {
        String keyName();
    }
}
