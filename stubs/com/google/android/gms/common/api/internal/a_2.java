/*
 * Plain stand-in for an internal part of Google Play services' client library (the key an API's
 * connection is kept under, shrinker-named). Written from its callers (ApiSession,
 * ad.async.MultiTask), which only use it as a map key.
 */
package com.google.android.gms.common.api.internal;

/**
 * The key of one API's connection; keys of the same API name are equal.
 */
public final class a_2 {
    public final String apiName;

    public a_2(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && this.apiName.equals(((a_2) other).apiName);
    }

    @Override
    public int hashCode() {
        return this.apiName.hashCode();
    }
}
