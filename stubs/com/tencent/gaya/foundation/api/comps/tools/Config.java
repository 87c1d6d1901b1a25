/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.foundation.api.comps.tools;

/**
 * One config file of the cloud config, as handed out by the config lookup.
 */
public interface Config {

    /**
     * The config's text; empty when no config is known for the key.
     */
    String getContent();
}
