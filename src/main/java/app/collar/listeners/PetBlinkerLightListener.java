/*
 * Feeds color picker and brightness seek bar changes into the pet blinker light view model. Each
 * change records the causing view as a weak reference, and only real changes are pushed to the
 * view model's subjects.
 */
package app.collar.listeners;

import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBinding;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;
import com.garlador.client.collar.ui.PetBlinkerLightViewModel;
import com.garlador.client.collar.widget.ColorPickerView;
import com.garlador.client.collar.widget.IOSStyleSeekBar;
import com.garlador.client.core.BindEnableActivity;

import java.lang.ref.WeakReference;

import widget.listener.ColorPickerListener;
import widget.listener.SeekBarChangeListener;

public final class PetBlinkerLightListener implements SeekBarChangeListener, ColorPickerListener {
    public final PetBlinkerLightActivity activity;

    public PetBlinkerLightListener(PetBlinkerLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorPicked(ColorPickerView colorPickerView, int i) {
        PetBlinkerLightViewModel petBlinkerLightViewModel = this.activity.viewModel;
        petBlinkerLightViewModel.getClass();
        petBlinkerLightViewModel.viewReference = new WeakReference<>(colorPickerView);
        int selectedColorId = petBlinkerLightViewModel.selectedColorId;
        // Picking the color that is already selected does nothing. A new id is selected and then
        // emitted on modeChangeSubject.
        if (selectedColorId != i) {
            petBlinkerLightViewModel.selectColor(i);
            petBlinkerLightViewModel.modeChangeSubject.onNext(Integer.valueOf(i));
        }
    }

    @Override
    public final void onProgressChanged(IOSStyleSeekBar iOSStyleSeekBar, float f, boolean z) {
        BindEnableActivity bindEnableActivity = this.activity;
        // Events with z false are ignored. The view recorded is the binding's brightness seek bar,
        // not the one passed in.
        if (z) {
            PetBlinkerLightViewModel petBlinkerLightViewModel = (PetBlinkerLightViewModel) bindEnableActivity.viewModel;
            IOSStyleSeekBar iOSStyleSeekBar2 = ((ActivityPetBlinkerLightBinding) bindEnableActivity.binding).brightnessSeekBar;
            petBlinkerLightViewModel.getClass();
            petBlinkerLightViewModel.viewReference = new WeakReference<>(iOSStyleSeekBar2);
            float alpha = petBlinkerLightViewModel.alpha;
            if (alpha != f) {
                if (alpha != f) {
                    petBlinkerLightViewModel.alpha = f;
                    petBlinkerLightViewModel.notifyChange(44);
                }
                // The fraction becomes a whole percent, truncated and capped at 100: 0.756 sends
                // 75, and 1.2 sends 100. The alpha notification fires only when the value changed.
                petBlinkerLightViewModel.colorChangeSubject.onNext(Integer.valueOf(Math.min(100, (int) (f * 100.0f))));
            }
        }
    }
}
