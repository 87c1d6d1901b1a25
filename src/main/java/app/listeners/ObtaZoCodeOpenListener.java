/*
 * Opens ObtaZoCodeActivity without animation, logs an analytics event, then finishes the activity
 * hosting the view. The view's context must be an Activity, or the cast fails.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.garlador.client.ui.obtaZo.ObtaZoCodeActivity;
import com.garlador.client.ui.login.RegisterOptionViewModel;

import java.util.Objects;

import app.analytics.Analytics;

public final class ObtaZoCodeOpenListener implements View.OnClickListener {

    public RegisterOptionViewModel viewModel;

    @Override
    public void onClick(View view) {
        RegisterOptionViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        ObtaZoCodeActivity.openWithNoAnim(view);
        Analytics.logEvent("event_user_from_family");
        ((Activity) view.getContext()).finish();
    }
}
