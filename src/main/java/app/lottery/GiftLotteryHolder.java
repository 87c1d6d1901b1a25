package app.lottery;

import androidx.databinding.Observable;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;

import post.ui.TaskRunnable2;

/**
 * Watches the gift lottery's view model for its dialog. The prize list arrives on an io thread
 * (property 170), so the ticker is rebuilt on the main thread through the container's queue.
 */
public final class GiftLotteryHolder extends Observable.OnPropertyChangedCallback {
    public final GiftLotteryDialog dialog;

    public GiftLotteryHolder(GiftLotteryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId != 170 || dialog.binding == null) {
            return;
        }
        GiftLotteryViewModel viewModel = (GiftLotteryViewModel) sender;
        if (viewModel.cachedPrizes != null) {
            ((DialogGiftLotteryBinding) dialog.binding).container.post(new TaskRunnable2(18, this, viewModel.cachedPrizes));
        }
    }
}
