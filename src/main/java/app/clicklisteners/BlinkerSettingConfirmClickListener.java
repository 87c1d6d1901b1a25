/*
 * Asks for confirmation before unbinding a blinker. Only for a bound user, it disables the tapped
 * view, shows a confirm dialog and restyles both dialog buttons from resource ids.
 */
package app.clicklisteners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.util3.AndroidUtils;
import app.util3.DialogHelper;
import androidx.datastore.preferences.core.AppHelpers;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;
import app.request.DataCallback;

public final class BlinkerSettingConfirmClickListener implements View.OnClickListener {

    public BlinkerSettingViewModel viewModel;

    @Override
    public void onClick(View v) {
        BlinkerSettingViewModel model = viewModel;
        // Unbound users get no dialog, and the view stays enabled.
        if (!model.userBound) {
            return;
        }
        // Disabled first so a second tap cannot open another dialog; this method does not
        // re-enable it.
        v.setEnabled(false);
        AlertDialog dialog;
        String msg = AndroidUtils.getString(2132018496);
        // Empty title; the positive action is the DataCallback built from the model, the tapped
        // view and 4, which unbinds the blinker.
        dialog = DialogHelper.showConfirmDialog(v.getContext(), "", msg,
                new DataCallback(model, v, 4));
        // Works on the dialog instance returned by showConfirmDialog, recoloring and relabeling
        // its positive button from resource ids.
        AppHelpers.styleDialogButton(
                2131099713,
                dialog.getButton(AlertDialog.BUTTON_POSITIVE),
                dialog,
                AlertDialog.BUTTON_POSITIVE,
                2132017231);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(2132017225);
    }
}
