/*
 * Asks for confirmation before a family invitation is stopped. It shows a confirm dialog whose
 * confirm handling is wired in through an EventDispatcher built from the view model.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.R;
import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;

import java.util.Objects;

import app.netstats.EventDispatcher;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

public final class FamilyInviteDeleteDialogListener implements View.OnClickListener {

    public FamilyInviteViewModel viewModel;

    @Override
    public void onClick(View view) {
        FamilyInviteViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        AlertDialog dialog = DialogHelper.showConfirmDialog(view.getContext(),
                AndroidUtils.getString(R.string.stop_invitation_title),
                AndroidUtils.getString(R.string.stop_invitation_content), new EventDispatcher(viewModel, 7));
        // Button labels and the red confirm color are set on the returned dialog; this relies on
        // the helper having shown it, because AlertDialog creates its buttons only once shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(R.string.cancel);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(R.string.confirm);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(AndroidUtils.getColor(R.color.red_error));
    }
}
