/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bykv.vk.openvk.api.proto;

/**
 * An int-keyed set of values passed between the mediation layer and an adapter.
 */
public interface ValueSet {
    boolean isEmpty();

    int[] keys();

    Object objectValue(int key);
}
