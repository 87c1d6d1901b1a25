/*
 * Stand-in for the GroMore (Pangle mediation) adapter base of the GDT and Kuaishou adapters, which
 * no registry serves. Only the members the app's adapter code calls, written from its callers.
 * Values travel as SparseArrays keyed by ints: the event code under -99999987, the result class
 * under -99999985. No ad is ever served.
 */
package com.bytedance.msdk.adapter.ks.base.proto;

/**
 * Base of a Kuaishou adapter object that the mediation layer calls into. The app's adapters
 * declare their own calls.
 */
public abstract class AdnAdapterBaseFunction {
}
