/*
 * Deferred call that closes a badge item: run passes the stored anchor view to onClose on the
 * stored BadgesItemView, and every mode makes that same call.
 */
package app.dispatch2;

import android.view.View;

import com.garlador.client.ui.badges.BadgesItemView;

public final class BadgeCloseRunnable implements Runnable {
    public final int mode;
    public final BadgesItemView view;
    public final View anchor;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.view.onClose(this.anchor);
                break;
            default:
                this.view.onClose(this.anchor);
        }
    }

    public BadgeCloseRunnable(BadgesItemView view, View anchor, int mode) {
        super();
        this.mode = mode;
        this.view = view;
        this.anchor = anchor;
    }
}
