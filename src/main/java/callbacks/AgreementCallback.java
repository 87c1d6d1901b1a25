package callbacks;

import android.widget.PopupWindow;

import app.util3.DeferredTaskRunner;

import com.garlador.client.ui.SplashActivity;

import listeners2.SplashTask;

/**
 * Dismiss listener of SplashActivity's first-launch agreement popup (mode 3). Once the user has
 * agreed, the start goes on as for a returning user: the login check runs when the deferred
 * runner is ready. A popup closed without consent (its activity went away) starts nothing.
 */
public final class AgreementCallback implements PopupWindow.OnDismissListener {

    public final SplashActivity activity;
    public final int mode;

    public AgreementCallback(SplashActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onDismiss() {
        if (mode == 3 && activity.agreementDialog != null && activity.agreementDialog.agreed) {
            DeferredTaskRunner.getInstance().runWhenReady(new SplashTask(activity, 2));
        }
    }
}
