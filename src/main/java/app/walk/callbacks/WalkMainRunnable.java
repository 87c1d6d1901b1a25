/*
 * Bundles the walk main screen's deferred actions in one Runnable, with kind choosing one: 0
 * starts the location service, 1 shows the pet chooser, 2 handles the quick-start hint, 3 checks
 * background location permission and any other value finishes the activity.
 */
package app.walk.callbacks;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garlador.client.map.tencent.databinding.ActivityWalkMainBinding;
import com.garlador.client.ui.walk.WalkMainActivity;
import com.garlador.client.ui.walk.WalkMainViewModel;

public final class WalkMainRunnable implements Runnable {

    public final int kind;

    public final WalkMainActivity activity;

    public WalkMainRunnable(WalkMainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        final WalkMainActivity activity = this.activity;
        ViewDataBinding binding;
        View view;
        switch (kind) {
            case 0:{
                activity.startLocationService();
                break;
            }
            case 1:{
                activity.showChoosePetPopup();
                break;
            }
            case 2:{
                binding = activity.binding;
                // When the binding is gone nothing runs, and quickStart keeps its value.
                if(binding == null) return;
                ActivityWalkMainBinding bindingTmp =
                        (ActivityWalkMainBinding) binding;
                WalkMainViewModel viewModel = activity.viewModel;
                // Only walk type 0 disables the hint text and passes it to the auth popup;
                // quickStart is cleared for every type once the binding exists.
                if(viewModel.walkType == 0) {
                    view = bindingTmp.hintText;
                    view.setEnabled(false);
                    activity.showAuthPopup(view);
                }
                activity.quickStart = false;
                break;
            }
            case 3:{
                activity.checkBackgroundLocationPermission();
                break;
            }
            default:{
                activity.finish();
                break;
            }
        }
    }
}
