package clicks;

import android.view.View;

import ui.widget.FirstAgreementDialog;

/**
 * Clicks on the first-launch agreement popup. Mode 9, its agree button, records the consent on the
 * popup and closes it; the popup's dismiss listener then goes on with the start.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final FirstAgreementDialog dialog;

    public DialogClickListener(FirstAgreementDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 9) {
            dialog.agreed = true;
            dialog.dismiss();
        }
    }
}
