/*
 * Copies view model changes into the pet blinker light screen. Property id 79 sets the color
 * picker to selectedColorId, and id 44 sets the brightness seek bar to alpha. Every other id is
 * ignored.
 */
package app.collar.listeners;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBinding;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;

public final class PetBlinkerLightPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final PetBlinkerLightActivity activity;

    public PetBlinkerLightPropertyCallback(PetBlinkerLightActivity petBlinkerLightActivity) {
        this.activity = petBlinkerLightActivity;
    }

    @Override // androidx.databinding.Observable.OnPropertyChangedCallback
    public final void onPropertyChanged(Observable observable, int i) {
        ViewDataBinding binding;
        PetBlinkerLightActivity petBlinkerLightActivity = this.activity;
        if (i == 79) {
            if (petBlinkerLightActivity.binding == null) {
                return;
            }
            // This path leaves the if chain and reaches the color picker update below, while the
            // 44 branch returns on its own.
            binding = petBlinkerLightActivity.binding;
        } else if (i != 44) {
            return;
        } else {
            petBlinkerLightActivity.binding.brightnessSeekBar.setProgress(petBlinkerLightActivity.viewModel.alpha);
            return;
        }
        ((ActivityPetBlinkerLightBinding) binding).colorPicker.setColor(petBlinkerLightActivity.viewModel.selectedColorId);
    }
}
