package app.lottery;

import android.view.View;

import com.garlador.client.activities.databinding.DialogGiftLotteryBinding;
import com.garlador.client.activity.lottery.GiftLotteryViewModel;
import com.google.android.material.button.MaterialButton;

import app.activity.CallbackHub;
import app.analytics.UrlRouter;
import app.dispatch.ActionConsumer2;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Click handler of the gift lottery dialog, chosen by type: 0 (share button) opens the popup's
 * own page, where friends are invited for more draws; 1 (action button) draws a gift; 2 (the
 * cover) and every other type dismiss the dialog.
 */
public final class GiftLotteryClickListener implements View.OnClickListener {
    public final GiftLotteryDialog dialog;
    public final int type;

    public GiftLotteryClickListener(GiftLotteryDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GiftLotteryViewModel viewModel = (GiftLotteryViewModel) dialog.viewModel;
        switch (this.type) {
            case 0:
                // Without a popup entity or link there is nowhere to go, and the tap does nothing.
                if (viewModel.popup != null && viewModel.popup.getRouter() != null) {
                    UrlRouter.open(view, viewModel.popup.getRouter());
                }
                break;
            case 1: {
                MaterialButton button = ((DialogGiftLotteryBinding) dialog.binding).actionButton;
                // Disabled while the draw runs; the result consumer enables it again, and so does
                // a failed draw.
                button.setEnabled(false);
                viewModel.addDisposable(CallbackHub.getInstance().getActivityDetail(null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer2(28, viewModel, button), error -> button.setEnabled(true)));
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
