package app.ui.widget;

import android.view.Gravity;

import app.analytics.ActivityHolder;
import app.config2.DialogHost;
import app.reactive.MultiModeCallback;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.MainActivity;

import ui.widget.PetBirthdayDialog;
import com.garlador.client.ui.dialog.PetBirthdayViewModel;

/**
 * A queued pet date popup (type 0 birthday, 1 memorial day, 2 adoption day) for petDetail, shown
 * on the main screen through PopupQueue. Dismissing it lets the queue show the next popup; with no
 * main screen open it gives its turn up at once.
 */
public final class DialogEvent implements DialogHost {
    public final int type;
    public PetDetail petDetail;
    public MultiModeCallback handler;

    public DialogEvent(int type) {
        this.type = type;
    }

    @Override
    public final void setHandler(MultiModeCallback src) {
        this.handler = src;
    }

    @Override
    public final void show() {
        MainActivity activity = ActivityHolder.activity;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            MultiModeCallback.drainPending();
            return;
        }
        PetBirthdayDialog dialog = new PetBirthdayDialog(activity, null);
        ((PetBirthdayViewModel) dialog.viewModel).petDetail = petDetail;
        dialog.setOnDismissListener(() -> {
            if (handler != null) {
                MultiModeCallback.drainPending();
            }
        });
        dialog.showAtLocation((android.view.View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
}
