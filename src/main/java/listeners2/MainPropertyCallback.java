/*
 * Maps property-change ids from the main view model to MainActivity updates: 257 selects the tab
 * given by visibleState, 415 refreshes the badge, and 283 refreshes the avatar; other ids are
 * ignored.
 */
package listeners2;

import androidx.databinding.Observable;

import com.garlador.client.ui.MainActivity;

public final class MainPropertyCallback extends Observable.OnPropertyChangedCallback {

    public final MainActivity activity;

    public MainPropertyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId == 257) {
            activity.selectTab(activity.viewModel.visibleState);
        } else if (propertyId == 415) {
            activity.updateBadge();
        } else if (propertyId == 283) {
            activity.updateAvatar();
        }
    }

}
