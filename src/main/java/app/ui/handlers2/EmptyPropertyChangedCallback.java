/*
 * Accepts every property change notification and does nothing with it, for places that require a
 * callback object.
 */
package app.ui.handlers2;

import androidx.databinding.Observable;

/**
 * A no-op implementation of {@link androidx.databinding.Observable.OnPropertyChangedCallback}.
 */
public final class EmptyPropertyChangedCallback extends Observable.OnPropertyChangedCallback {
    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
    }
}
