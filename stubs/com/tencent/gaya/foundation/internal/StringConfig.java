/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.Config;

/**
 * A config held as its text. The no-argument form is the empty config.
 */
public class StringConfig implements Config {

    public final String data;

    public StringConfig() {
        this("");
    }

    public StringConfig(String data) {
        this.data = data;
    }

    @Override
    public String getContent() {
        return data;
    }

    @Override
    public String toString() {
        return data;
    }
}
