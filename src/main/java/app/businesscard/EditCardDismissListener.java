package app.businesscard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.garlador.client.databinding.DialogCardAddCustomInputBinding;
import com.garlador.client.ui.businessCard.EditBusinessCardActivity;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;

/**
 * Mode 0: the custom-field input popup of the card editor closed. Its keyboard is put away, and
 * a field picked for editing is no longer selected, so closing without confirming leaves the
 * next input as a new field.
 */
public final class EditCardDismissListener implements PopupWindow.OnDismissListener {
    public final EditBusinessCardActivity activity;
    public final int mode;

    public EditCardDismissListener(EditBusinessCardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onDismiss() {
        EditBusinessCardActivity activity = this.activity;
        if (activity.inputPopup != null && activity.inputPopup.binding != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((DialogCardAddCustomInputBinding) activity.inputPopup.binding).customInput.getWindowToken(), 0);
        }
        EditBusinessCardViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            viewModel.selectedIndex = null;
        }
    }
}
