/*
 * Unchecked exception naming a Feature; its message is "Missing " followed by
 * String.valueOf(feature), so a null feature yields "Missing null".
 */
package app.connect;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature featureInfo) {
        this.feature = featureInfo;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.feature));
    }
}
