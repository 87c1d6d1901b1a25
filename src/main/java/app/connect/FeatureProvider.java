package app.connect;

import app.feature.FeatureInfo;

/**
 * Exposes the features an implementation offers, as an array.
 */
public interface FeatureProvider {
    FeatureInfo[] getFeatures();
}
