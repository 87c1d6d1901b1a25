/*
 * A DateChangeListener bound to one view, driven by confirm and cancel calls. onConfirm and
 * onCancel switch on the same type, so each instance acts as one of two fixed actions.
 */
package app.calendar;

import android.view.View;

import com.garlador.client.ui.pet.AddPetActivity;

import app.analytics.UrlRouter;
import app.util3.DateChangeListener;

/**
 * Type 0 opens the add-pet screen. Other types route with request code 125, and onCancel
 * re-enables the view.
 */
public final class ViewActionTask implements DateChangeListener {
    public final int type;
    public final View view;

    public ViewActionTask(View view, int i) {
        this.type = i;
        this.view = view;
    }

    private void release() {
    }

    @Override
    public final void onConfirm() {
        switch (this.type) {
            case 0:
                AddPetActivity.open(this.view);
                return;
            default:
                View view = this.view;
                UrlRouter.openForResult(125, view, "https://www.garlador.com/app/pet/add");
                // Non-zero types also re-enable the view on confirm, right after starting the
                // route, so the view ends up enabled whichever choice is made.
                view.setEnabled(true);
                return;
        }
    }
    @Override
    public final void onCancel() {
        switch (this.type) {
            case 0:
                // Type 0 does nothing on cancel and leaves the view's enabled state unchanged.
                break;
            default:
                this.view.setEnabled(true);
                break;
        }
    }
}
