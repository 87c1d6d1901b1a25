/*
 * Stand-in for part of the Tencent map SDK's foundation layer (com.tencent.gaya), which no registry
 * serves. Only the members the app's copy of the SDK internals uses, written from its callers; it
 * commands no server.
 */
package com.tencent.gaya.framework;

/**
 * The business context a component host works for. The config dispatcher only hands it through;
 * it reads nothing from it.
 */
public interface BizContext {
}
