/*
 * Handles clicks in the lucky spin dialog, with the type choosing the action. Type 0 fetches spin
 * info, type 2 opens the check-in page and sets the view model loading, and type 1 and every other
 * type dismiss the dialog.
 */
package app.lottery;

import android.view.View;

import com.garlador.client.activities.databinding.DialogLuckySpinBinding;
import com.garlador.client.activity.lottery.LuckySpinViewModel;

import app.aichat.ViewActionConsumer;
import app.analytics.UrlRouter;
import app.bcs.ResultConsumer;

public final class LuckySpinClickListener implements View.OnClickListener {
    public final LuckySpinDialog dialog;
    public final int type;

    public LuckySpinClickListener(LuckySpinDialog luckySpinDialog, int type) {
        this.type = type;
        this.dialog = luckySpinDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LuckySpinDialog luckySpinDialog = this.dialog;
                LuckySpinViewModel luckySpinViewModel = (LuckySpinViewModel) luckySpinDialog.viewModel;
                View view2 = ((DialogLuckySpinBinding) luckySpinDialog.binding).hintText;
                // The hint view is disabled before the request, so repeated taps cannot start
                // parallel fetches.
                view2.setEnabled(false);
                // The subscription is added to the view model's disposables. The success consumer
                // gets the view model and the hint view, and the error consumer gets the view.
                luckySpinViewModel.addDisposable(luckySpinViewModel.fetchSpinInfo().subscribe(new ViewActionConsumer(luckySpinViewModel, view2, 1), new ResultConsumer(view2, 13)));
                break;
            case 1:
                this.dialog.dismiss();
                break;
            case 2:
                LuckySpinViewModel luckySpinViewModel2 = (LuckySpinViewModel) this.dialog.viewModel;
                UrlRouter.openAnimated(view, "https://www.garlador.com/app/check_in");
                // The loading flag is set only after the page has been asked to open.
                luckySpinViewModel2.isLoading.setValue(true);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
