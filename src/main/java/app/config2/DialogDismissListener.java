/*
 * Dismiss hook for DialogWrapper's AlertDialog: once the wrapper has a handler, each dismissal
 * calls MultiModeCallback.drainPending.
 */
package app.config2;

import android.content.DialogInterface;

import app.reactive.MultiModeCallback;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DialogWrapper owner;

    public DialogDismissListener(DialogWrapper owner){ this.owner = owner; }

    @Override public void onDismiss(DialogInterface d) {
        if (owner.handler != null) MultiModeCallback.drainPending();
    }
}
