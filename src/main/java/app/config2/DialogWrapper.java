/*
 * Adapts an AlertDialog to DialogHost so PopupQueue can show it. The constructor attaches the
 * dismiss listener, which checks the handler field that setHandler fills later.
 */
package app.config2;

import androidx.appcompat.app.AlertDialog;

import app.reactive.MultiModeCallback;

public final class DialogWrapper implements DialogHost {
    public MultiModeCallback handler;
    public final AlertDialog dialog;
    public DialogWrapper(AlertDialog d){
        dialog = d;
        d.setOnDismissListener(new DialogDismissListener(this));
    }

    @Override public void setHandler(MultiModeCallback src){ handler = src; }
    @Override public void show(){ dialog.show(); }
}
