/*
 * Compares and hashes wrappers by the DataModel taken from a CallbackBridge, not by identity.
 */
package app.analytics;

import app.bridge.CallbackBridge;
import app.connect2.Checks;

import java.util.Arrays;

public final class EqualityWrapper {
    public final DataModel model;

    public EqualityWrapper(CallbackBridge callbackBridge) {
        // The cast fails if the target is not a DataModel.
        this.model = (DataModel) callbackBridge.target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EqualityWrapper)) {
            return false;
        }
        EqualityWrapper wrapper = (EqualityWrapper)obj;
        return Checks.equal(this.model, wrapper.model);
    }

    @Override
    public final int hashCode() {
        // One-element array hash: 31 plus the model's hash, or just 31 when the model is null.
        return Arrays.hashCode(new Object[] { this.model });
    }
}
