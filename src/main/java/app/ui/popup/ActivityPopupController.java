/*
 * Shows a ConfigurablePopup at the top-left of an activity's content view. It prefers the weakly
 * held activity and falls back to the current one. On dismissal, it lets MultiModeCallback show
 * the next pending popup when a handler was set.
 */
package app.ui.popup;

import app.config2.DialogHost;
import app.reactive.MultiModeCallback;
import app.ui.popups.ConfigurablePopup;

import androidx.activity.ComponentActivity;

import com.garlador.client.core.BasicActivity;

import java.lang.ref.WeakReference;

public final class ActivityPopupController implements DialogHost {
    /**
     * Held weakly, so a waiting controller does not keep its activity from being collected; null
     * means use the current activity.
     */
    public WeakReference activityRef;

    public ConfigurablePopup popupWindow;

    public MultiModeCallback presenter;

    @Override
    public final void setHandler(MultiModeCallback handler) {
        this.presenter = handler;
    }

    @Override
    public final void show() {
        ComponentActivity activity;
        if (this.activityRef != null) {
            activity = (ComponentActivity) this.activityRef.get();
        } else {
            activity = BasicActivity.getCurrent();
        }

        // Fall back to the current activity when the referenced one is gone
        if (activity == null) {
            activity = BasicActivity.getCurrent();
        }

        if (activity == null) {
            return;
        }

        // A new popup is built on every show(), replacing the previous reference.
        this.popupWindow = new ConfigurablePopup(activity, 9);
        this.popupWindow.setAnimationStyle(2132082703);
        // When the popup closes, the next queued popup is shown.
        this.popupWindow.dismissListener = () -> {
            if (this.presenter != null) {
                MultiModeCallback.drainPending();
            }
        };

        // A finishing or destroyed activity gets no popup shown, though the popup and its dismiss
        // listener have already been created.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.popupWindow.showAtLocation((android.view.View) activity.findViewById(android.R.id.content), android.view.Gravity.TOP | android.view.Gravity.START, 0, 0);
        }

    }

}
