package app.util3;

import android.content.DialogInterface;

/**
 * Button listener of the confirm dialog: the positive button (which 1) calls
 * callback.onDateChanged, the negative one (which 0) callback.onClockTick. The dialog closes
 * either way.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DateChangeListener callback;
    public final int which;

    public DialogClickListener(DateChangeListener callback, int which) {
        this.callback = callback;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialog, int button) {
        if (this.which == 1) {
            this.callback.onDateChanged();
        } else {
            this.callback.onClockTick();
        }
    }
}
