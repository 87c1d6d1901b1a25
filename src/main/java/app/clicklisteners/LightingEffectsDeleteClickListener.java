/*
 * Asks for confirmation before acting on a lighting effect entry, using a CollarEffectSaveTask as
 * the dialog's positive action. The task carries the main view model, the entry's entity and the
 * tapped view. The dialog buttons are then restyled from resource ids.
 */
package app.clicklisteners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garlador.client.collar.ui.CollarMainViewModel;
import com.garlador.client.collar.ui.LightingEffectsItemModel;
import com.garlador.client.db.entity.CollarEffectEntity;

import app.util3.DialogHelper;
import androidx.datastore.preferences.core.AppHelpers;
import app.db.query.CollarEffectSaveTask;

public final class LightingEffectsDeleteClickListener implements View.OnClickListener {

    public LightingEffectsItemModel viewModel;

    @Override
    public void onClick(View v) {

        LightingEffectsItemModel item = viewModel;
        boolean selected = item.selected;

        // Acts only when the entry is not selected, is highlighted and has a main view model;
        // otherwise the tap does nothing.
        if (!selected) {
            boolean highlighted = item.highlighted;

            if (highlighted) {

                CollarMainViewModel collar = item.mainViewModel;

                if (collar != null) {
                    CollarEffectEntity data = item.data;
                    Context context = v.getContext();
                    String title = "";
                    String msg = v.getContext().getString(2132018581);
                    // The task is filled before the dialog is built, so the positive action has
                    // its model, entity and view when pressed.
                    CollarEffectSaveTask task = new CollarEffectSaveTask();
                    task.viewModel = collar;
                    task.effectEntity = data;
                    task.viewRef = v;

                    AlertDialog dialog = DialogHelper.showConfirmDialog(
                            context,
                            title,
                            msg,
                            task);

                    // Recolors and relabels the positive button of the returned dialog using
                    // resource ids.
                    AppHelpers.styleDialogButton(
                            2131099713,
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE),
                            dialog,
                            DialogInterface.BUTTON_POSITIVE,
                            2132017227);

                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setText(2132017225);
                }
            }
        }
    }
}
