package app.lottery;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.data.GiftInfo;

import post.ui.TaskRunnable2;

/**
 * Observer of the gift lottery dialog's view model: kind 0 takes the draw result (GiftInfo) and
 * stops the waiting spin so the won gift is revealed; any other kind takes the Boolean loading
 * flag and keeps the draw button disabled while a request runs.
 */
public final class ViewModelObserver implements Observer {
    // Selects which live data this observer handles.
    public final int kind;
    public final GiftLotteryDialog dialog;

    public ViewModelObserver(GiftLotteryDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // A null result, as set in onDismiss, reveals nothing.
                if (obj != null && dialog.spinAnimator != null) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable2(17, dialog, (GiftInfo) obj));
                }
                return;
            default:
                if (dialog.binding != null && obj != null) {
                    ((DialogGiftLotteryBinding) dialog.binding).actionButton.setEnabled(!((Boolean) obj).booleanValue());
                }
                return;
        }
    }
}
