/*
 * Observes LiveData for the check-in activity, with the branch chosen by mode: mode 0 shows the
 * success popup when a true value arrives, and any other mode spins the lucky spin view to the
 * received gift.
 */
package app.checkin;

import android.view.Gravity;

import app.businesscard.ViewClickDispatcher;
import app.dispatch.TypedPopup;

import androidx.lifecycle.Observer;

import com.garlador.client.R;
import com.garlador.client.data.GiftInfo;
import com.garlador.client.databinding.DialogCheckInSuccessfullBinding;
import com.garlador.client.ui.task.CheckInActivity;

public final class CheckInObserver implements Observer {
    public final int mode;

    public final CheckInActivity activity;
    public CheckInObserver(CheckInActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            // The popup is built once, given an up-down animation and a click handler on its
            // title, cached in toolbarHelper and shown again on later successes; false values do
            // nothing.
            case 0:
                CheckInActivity checkInActivity = activity;
                Boolean isSuccess = (Boolean) value;
                if (isSuccess) {
                    if (checkInActivity.toolbarHelper == null) {
                        TypedPopup popup = new TypedPopup(
                                checkInActivity, checkInActivity.viewModel, 6);
                        popup.setAnimationStyle(R.style.AnimUpDown);
                        ((DialogCheckInSuccessfullBinding) popup.binding).titleText.setOnClickListener(new ViewClickDispatcher(popup, 6));
                        checkInActivity.toolbarHelper = popup;
                    }
                    // Shown at offset 0,0 from the top-start corner of the activity's root view.
                    checkInActivity.toolbarHelper.showAtLocation(checkInActivity.binding.getRoot(), Gravity.TOP | Gravity.START, 0, 0);
                }
                break;
            default:
                checkInActivity = activity;
                GiftInfo giftInfo = (GiftInfo) value;
                // A null gift leaves the wheel untouched.
                if (giftInfo != null) {
                    checkInActivity.binding.luckySpinView.spin(giftInfo.giftIndex);
                }
                break;
        }
    }
}
