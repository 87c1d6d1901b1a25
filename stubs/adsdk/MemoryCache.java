/*
 * Stand-in for the Pangle ad SDK's ad load type (renamed adsdk.MemoryCache), which no registry
 * serves. Only the value the app sets is declared.
 */
package adsdk;

/**
 * How an ad request is loaded; UNKNOWN leaves the choice to the SDK.
 */
public enum MemoryCache {
    UNKNOWN
}
