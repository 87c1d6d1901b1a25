/*
 * Opens the result screen for the drawn cards, and does nothing once the view binding is gone.
 */
package com.garlador.client.ui.tarot;


import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

public final class PetTarotShuffleRunnable implements Runnable {
    public final PetTarotActivity activity;

    public PetTarotShuffleRunnable(PetTarotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PetTarotActivity activity = this.activity;
        if (activity.binding != null) {

            // Single-card mode (shuffleState "0") needs only firstCard and passes category 0.
            if (activity.viewModel.firstCard != null && activity.shuffleState.equals("0")) {
                TarotResultActivity.startResult(activity.binding.shuffleView, activity.viewModel.petId, Collections.singletonList(activity.viewModel.firstCard), 0);
                return;
            }
            // The three-card path waits for thirdCard. requireNonNull throws if the first or
            // second card is still missing, and activity.category must already hold the chosen
            // category. If firstCard is set but the mode is not "0" and there is no thirdCard,
            // nothing opens.
            if (activity.viewModel.thirdCard != null) {
                TarotResultActivity.startResult(activity.binding.shuffleView, activity.viewModel.petId, Collections.unmodifiableList(Arrays.asList(Objects.requireNonNull(activity.viewModel.firstCard), Objects.requireNonNull(activity.viewModel.secondCard), Objects.requireNonNull(activity.viewModel.thirdCard))), activity.category.getCategoryId());
            }
        }
    }
}
