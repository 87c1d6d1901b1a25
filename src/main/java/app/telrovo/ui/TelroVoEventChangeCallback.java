/*
 * Listens for data-binding property changes and, only for property id 372, tells the activity
 * given at construction to update its timer; every other property id is ignored.
 */
package app.telrovo.ui;

import androidx.databinding.Observable;

import com.garlador.client.activity.telroVo.TelroVoEventActivity;

public final class TelroVoEventChangeCallback extends Observable.OnPropertyChangedCallback {
    public final TelroVoEventActivity activity;

    public TelroVoEventChangeCallback(TelroVoEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int i) {
        // Data-binding property id that triggers a refresh
        if (i == 372) {
            activity.updateTimer();
        }
    }
}
