package app.rx;

import android.text.format.DateUtils;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBinding;
import com.garlador.client.collar.ui.PetBlinkerLightActivity;

import io.reactivex.functions.Consumer;

/**
 * Receives the ticks of a once-per-second interval for the screen that started it. Kind 9 is the
 * pet blinker light's countdown: the activity's startTime holds the moment the light goes off.
 */
public final class IndexedConsumer implements Consumer<Long> {
    public final Object target;
    public final int kind;

    public IndexedConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Long tick) {
        switch (kind) {
            default:
                countDown((PetBlinkerLightActivity) target);
        }
    }

    /**
     * Shows the time left in the title. Once it runs out, the timer stops and the plain title
     * comes back, as when the view model reports no timer.
     */
    private static void countDown(PetBlinkerLightActivity activity) {
        if (activity.binding == null) {
            return;
        }
        ActivityPetBlinkerLightBinding binding = activity.binding;
        long remaining = activity.startTime - System.currentTimeMillis();
        if (activity.startTime == 0 || remaining <= 0) {
            if (activity.timerSubscription != null) {
                activity.timerSubscription.dispose();
                activity.timerSubscription = null;
            }
            activity.startTime = 0;
            binding.titleText.setText(R.string.header_pet_blinker_light);
            return;
        }
        binding.titleText.setText(activity.getString(R.string.header_pet_blinker_light) + " "
                + DateUtils.formatElapsedTime((remaining + 999) / 1000));
    }
}
