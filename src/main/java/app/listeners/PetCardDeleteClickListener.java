/*
 * Asks for confirmation before deleting a pet card. The clicked view is disabled at once, so it
 * takes no further taps while the dialog is up. The confirm action is a RequestTask built with the
 * owner and the view. Once the dialog shows, its positive button (-1) is restyled and its negative
 * button (-2) gets its text from a string resource.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.AppHelpers;

import app.db.query.RequestTask;
import app.util3.AndroidUtils;
import app.util3.DialogHelper;

import com.garlador.client.ui.device.card.PetCardViewModel;

public final class PetCardDeleteClickListener implements View.OnClickListener {
    public PetCardViewModel owner;

    @Override
    public void onClick(View view) {
        PetCardViewModel owner = this.owner;
        view.setEnabled(false);

        String title = "";
        String message = AndroidUtils.getString(2132018657);
        Context context = view.getContext();
        RequestTask task = new RequestTask(owner, view, 1);

        AlertDialog dialog = DialogHelper.showConfirmDialog(context, title, message, task);

        Button button = dialog.getButton(-1);
        AppHelpers.styleDialogButton(2131099713, button, dialog, -1, 2132017415);

        dialog.getButton(-2).setText(2132017225);
    }
}
