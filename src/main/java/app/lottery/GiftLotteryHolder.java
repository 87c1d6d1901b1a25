package app.lottery;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;

import com.garlador.client.activity.lottery.GiftLotteryViewModel;

import java.util.List;

import post.ui.TaskRunnable2;

/**
 * Property callback of the gift lottery dialog on its view model. When the prize list (property
 * 170) arrives, which happens on an io thread, the ticker is rebuilt from it on the main thread.
 */
public final class GiftLotteryHolder extends Observable.OnPropertyChangedCallback {
    public final GiftLotteryDialog dialog;

    public GiftLotteryHolder(GiftLotteryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (propertyId != 170) {
            return;
        }
        List prizes = ((GiftLotteryViewModel) dialog.viewModel).cachedPrizes;
        if (prizes != null) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable2(18, this, prizes));
        }
    }
}
