/*
 * Applies lifecycle updates to the pet blinker light screen, with the action code choosing how the
 * value is read. Code 0 and any code other than 1 and 2 take a MAC string and unlock or lock the
 * light when it is the one shown. Code 1 takes a Long for the timer, and code 2 takes a Boolean
 * that opens the color picker. Updates that arrive while the activity has no binding are dropped.
 */
package app.collar.listeners;

import android.view.Gravity;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.DialogColorPickerBinding;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;

import java.util.Objects;

import com.garlador.client.collar.popup.ColorPickerDialog;

public final class PetBlinkerLightObserver implements Observer {
    public final int action;
    public final PetBlinkerLightActivity activity;

    public PetBlinkerLightObserver(PetBlinkerLightActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PetBlinkerLightActivity petBlinkerLightActivity = this.activity;
        switch (this.action) {
            case 0:
                String unlockedMac = (String) obj;
                // Only the MAC shown on this screen is handled, so lock changes for other devices
                // are ignored.
                if (petBlinkerLightActivity.binding != null && Objects.equals(petBlinkerLightActivity.viewModel.macAddress, unlockedMac)) {
                    petBlinkerLightActivity.viewModel.setLocked(false);
                    return;
                }
                return;
            case 1:
                Long l = (Long) obj;
                if (petBlinkerLightActivity.binding != null) {
                    // Zero clears the timer start and restores the title. Any other value is added
                    // to the current time in milliseconds, so 60000 sets a point one minute ahead
                    // before the timer starts.
                    if (0 == l.longValue()) {
                        petBlinkerLightActivity.startTime = 0;
                        petBlinkerLightActivity.binding.titleText.setText(R.string.header_pet_blinker_light);
                        return;
                    }
                    petBlinkerLightActivity.startTime = l.longValue() + System.currentTimeMillis();
                    petBlinkerLightActivity.startTimer();
                    return;
                }
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue() && petBlinkerLightActivity.binding != null) {
                    // The picker is built once and cached in secondaryHelper. Its confirm button
                    // gets code 2 of PetBlinkerLightClickListener, which reads the picked color
                    // from this dialog.
                    if (petBlinkerLightActivity.secondaryHelper == null) {
                        petBlinkerLightActivity.secondaryHelper = new ColorPickerDialog((ComponentActivity) petBlinkerLightActivity);
                        ((DialogColorPickerBinding) petBlinkerLightActivity.secondaryHelper.binding).confirmButton.setOnClickListener(new PetBlinkerLightClickListener(petBlinkerLightActivity, 2));
                    }
                    petBlinkerLightActivity.secondaryHelper.showAtLocation(petBlinkerLightActivity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                    return;
                }
                return;
            default:
                String lockedMac = (String) obj;
                if (petBlinkerLightActivity.binding != null && Objects.equals(petBlinkerLightActivity.viewModel.macAddress, lockedMac)) {
                    petBlinkerLightActivity.viewModel.setLocked(true);
                    return;
                }
                return;
        }
    }
}
