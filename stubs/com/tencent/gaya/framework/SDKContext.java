/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework;

/**
 * The context of one SDK instance: hands out its components by type and its options.
 */
public interface SDKContext {

    /**
     * The component registered for the given type.
     */
    <T> T getComponent(Class<T> type);

    /**
     * The options this SDK instance was set up with.
     */
    BizOptions getOptions();
}
