/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.function.Function;

/**
 * Turns a bridge object from the mediation layer into a function; anything else gives null.
 */
public final class AdnAdapterBridgeWrapper {
    private AdnAdapterBridgeWrapper() {
    }

    public static Function covertToFunction(Object bridge) {
        return bridge instanceof Function ? (Function) bridge : null;
    }
}
