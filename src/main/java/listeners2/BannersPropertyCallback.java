/*
 * Restarts the banner activity's auto-scroll whenever the observed object reports property id 28;
 * every other property id is ignored.
 */
package listeners2;

import androidx.databinding.Observable;

import com.garlador.client.ui.BannersActivity;

public final class BannersPropertyCallback extends Observable.OnPropertyChangedCallback {

    public final BannersActivity activity;

    public BannersPropertyCallback(BannersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId == 28) {
            BannersActivity.startAutoScroll(activity);
        }
    }

}
