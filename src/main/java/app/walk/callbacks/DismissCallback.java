package app.walk.callbacks;

import android.widget.PopupWindow;

import app.config2.PopupController;
import app.reactive.MultiModeCallback;

/**
 * Dismiss listener of a queued popup: when the popup closes, the popup queue moves on to the next
 * waiting dialog, as DialogDismissListener does for dialogs.
 */
public final class DismissCallback implements PopupWindow.OnDismissListener {
    public final PopupController owner;
    public final int kind;

    public DismissCallback(PopupController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        // Only a popup shown through the queue has a handler; others leave the queue alone.
        if (owner.handler != null) {
            MultiModeCallback.drainPending();
        }
    }
}
