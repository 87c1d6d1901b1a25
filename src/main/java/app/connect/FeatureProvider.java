/*
 * Supplies an array of Feature objects for callers to inspect.
 */
package app.connect;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    Feature[] getFeatures();
}
