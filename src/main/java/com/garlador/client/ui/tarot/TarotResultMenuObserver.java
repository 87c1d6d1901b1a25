/*
 * LiveData observer that rebuilds the result activity's options menu each time true is posted and
 * ignores false.
 */
package com.garlador.client.ui.tarot;

import androidx.lifecycle.Observer;

public final class TarotResultMenuObserver implements Observer<Boolean> {

    public final TarotResultActivity activity;

    public TarotResultMenuObserver(TarotResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean aBoolean) {
        // A null value would throw here when it is unboxed.
        if (!aBoolean) {
            return;
        }
        activity.invalidateOptionsMenu();
    }
}
