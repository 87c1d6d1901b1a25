package app.businesscard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import app.pet.handlers.PetDocLinkSpan;
import app.ui.popups.ConfigurablePopup;

import com.garlador.client.databinding.DialogCardAddCustomInputBinding;
import com.garlador.client.ui.businessCard.EditBusinessCardActivity;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.pet.PetLongInfoItemModel;

/**
 * Mode 0: the custom-field input popup of the card editor closed. Its keyboard is put away, and
 * a field picked for editing is no longer selected, so closing without confirming leaves the
 * next input as a new field.
 * Mode 2: the "view all" popup of a pet document link closed. The item keeps its popup for later
 * clicks while the popup's screen lives; once that screen is destroyed (the popup is then
 * dismissed by its lifecycle), the item lets go of it, so a later screen makes its own.
 */
public final class EditCardDismissListener implements PopupWindow.OnDismissListener {
    public final EditBusinessCardActivity activity;
    public final PetDocLinkSpan span;
    public final int mode;

    public EditCardDismissListener(EditBusinessCardActivity activity, int mode) {
        this.activity = activity;
        this.span = null;
        this.mode = mode;
    }

    public EditCardDismissListener(PetDocLinkSpan span, int mode) {
        this.activity = null;
        this.span = span;
        this.mode = mode;
    }

    @Override
    public final void onDismiss() {
        if (this.mode == 2) {
            PetLongInfoItemModel model = this.span.model;
            ConfigurablePopup popup = model.ellipsisSpan;
            if (popup != null) {
                ComponentActivity host = (ComponentActivity) popup.activityRef.get();
                if (host == null || host.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    model.ellipsisSpan = null;
                }
            }
            return;
        }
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
