/*
 * Click listener whose kind picks the action: 0 dismisses the game-end dialog, and any other value
 * starts its share flow with the clicked view.
 */
package app.ui.handlers2;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final GameEndDialog dialog;

    public DialogClickListener(GameEndDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            GameEndDialog.share(dialog, v);
        }
    }
}
