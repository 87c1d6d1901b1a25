package listeners;

import android.view.View;

import com.garlador.client.activity.referrer.ReferMainViewModel;

/**
 * Refer screen: submits the typed referrer (inviter) code. The binding repoints value to its current view model.
 */
public final class ParentListener implements View.OnClickListener {
    public ReferMainViewModel value;

    @Override
    public final void onClick(View view) {
        value.loadReferrer(view, false);
    }
}
