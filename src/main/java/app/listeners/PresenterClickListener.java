/*
 * Forwards a click to the OnViewClickListener held in target, calling its onViewClicked with the
 * clicked view.
 */
package app.listeners;

import android.view.View;

import obtazo.OnViewClickListener;

public final class PresenterClickListener implements View.OnClickListener {
    public OnViewClickListener target;

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
