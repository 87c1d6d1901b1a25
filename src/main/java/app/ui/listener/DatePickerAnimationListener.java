/*
 * Uses the start of an animation to open a date picker on one of several screens, or, for type 1,
 * to start location updates. The type given at construction picks both the host's class and the
 * action. End and repeat events do nothing, so the action runs only in onAnimationStart. Activity
 * hosts show their picker through the support fragment manager, while the two add-pet fragments
 * use their parent fragment manager. Every picker uses the same tag, "datePicker".
 */
package app.ui.listener;

import android.Manifest;
import android.view.animation.Animation;

import permission.PermissionRequest;

import app.ui.bridge.MultiTypeCallback;
import app.util3.LocationClient;

import com.garlador.client.ui.device.tag.IDTagBindActivity;
import com.garlador.client.ui.family.SetDateActivity;
import com.garlador.client.ui.lose.LoseEditActivity;
import com.garlador.client.ui.notes.NotesDetailActivity;
import com.garlador.client.ui.pet.AddPetStep2Fragment;
import com.garlador.client.ui.pet.AddPetStep3Fragment;
import com.garlador.client.ui.pet.PetInfoActivity;
import com.garlador.client.ui.setting.PersonalInfoActivity;

public final class DatePickerAnimationListener implements Animation.AnimationListener {
    /**
     * Cast in onAnimationStart to the class that type selects; a host of the wrong class throws
     * ClassCastException.
     */
    public final Object host;
    public final int type;

    public DatePickerAnimationListener(Object host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // Types 0 and 2 to 6 each name one host class; any other value, not only 7, falls through
        // to PetInfoActivity.
        switch (type) {
            case 0: {
                PersonalInfoActivity activity = (PersonalInfoActivity) host;
                activity.datePicker.show(activity.getSupportFragmentManager(), "datePicker");
                break;
            }
            case 1: {
                // Permission is checked through PermissionRequest.isGranted rather than through
                // the host, so this branch casts host only when fine or coarse location is already
                // held.
                if (!PermissionRequest.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && !PermissionRequest.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    PermissionRequest request = PermissionRequest.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                    // The permission result goes to a MultiTypeCallback that holds this listener
                    // and the code 5.
                    request.callback = new MultiTypeCallback(this, 5);
                    request.execute();
                } else {
                    IDTagBindActivity activity = (IDTagBindActivity) host;
                    // An existing client is reused, but requestUpdates below still runs on every
                    // start, unlike the units switch, which skips it when disposable is set.
                    if (activity.disposable == null)
                        activity.disposable = LocationClient.getInstance();
                    activity.disposable.requestUpdates(activity.popupDismissCallback, null);
                }
                break;
            }
            case 2: {
                SetDateActivity activity = (SetDateActivity) host;
                activity.datePicker.show(activity.getSupportFragmentManager(), "datePicker");
                break;
            }
            case 3: {
                LoseEditActivity activity = (LoseEditActivity) host;
                activity.datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
                break;
            }
            case 4: {
                NotesDetailActivity activity = (NotesDetailActivity) host;
                activity.datePickerFragment.show(activity.getSupportFragmentManager(), "datePicker");
                break;
            }
            case 5: {
                AddPetStep2Fragment activity = (AddPetStep2Fragment) host;
                // A fragment has no support fragment manager of its own, so the picker goes
                // through the parent manager that hosts the fragment.
                activity.datePicker.show(activity.getParentFragmentManager(), "datePicker");
                break;
            }
            case 6: {
                AddPetStep3Fragment activity = (AddPetStep3Fragment) host;
                activity.datePicker.show(activity.getParentFragmentManager(), "datePicker");
                break;
            }
            default: {
                PetInfoActivity activity = (PetInfoActivity) host;
                activity.datePicker.show(activity.getSupportFragmentManager(), "datePicker");
            }
        }
    }
}
