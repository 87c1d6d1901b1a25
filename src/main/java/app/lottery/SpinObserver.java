/*
 * Observes the spin dialog's live data, chosen by kind: LuckySpinPopup uses 0 for spinResult and 1
 * for isLoading.
 */
package app.lottery;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.garlador.client.activities.databinding.DialogLuckySpinBinding;
import com.garlador.client.data.GiftInfo;

public final class SpinObserver implements Observer {
    // Selects which live data this observer handles.
    public final int kind;
    public final LuckySpinDialog dialog;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                GiftInfo giftInfo = (GiftInfo) obj;
                LuckySpinDialog luckySpinDialog = this.dialog;
                // A gift spins the wheel to its giftIndex; null, as set by onDismiss, is ignored.
                if (giftInfo != null) {
                    ((DialogLuckySpinBinding) luckySpinDialog.binding).spinView.spin(giftInfo.giftIndex);
                    return;
                }
                luckySpinDialog.getClass();
                return;
            default:
                // Only true matters: after a 500 ms delay, UiTaskRunnable case 1 runs for the
                // dialog. false does nothing, and a null value would fail the unboxing.
                if (((Boolean) obj).booleanValue()) {
                    new Handler().postDelayed(new UiTaskRunnable(this.dialog, 1), 500L);
                    return;
                }
                return;
        }
    }

    public SpinObserver(LuckySpinDialog luckySpinDialog, int i) {
        this.kind = i;
        this.dialog = luckySpinDialog;
    }
}
