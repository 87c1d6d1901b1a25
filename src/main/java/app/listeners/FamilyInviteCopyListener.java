/*
 * Copies the view model's invite text to the clipboard, shows a short copied toast, and logs a
 * copy analytics event, in that order.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.garlador.client.R;
import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;

import app.analytics.Analytics;
import app.util3.AndroidUtils;

public final class FamilyInviteCopyListener implements View.OnClickListener {

    public FamilyInviteViewModel viewModel;

    @Override
    public void onClick(View view) {
        // viewModel is dereferenced without a check, so it must be bound before a click.
        AndroidUtils.copyToClipboard(viewModel.getInviteText());
        Toast.makeText(view.getContext(), R.string.copied, Toast.LENGTH_SHORT).show();
        Analytics.logEvent("event_family_invite_copy");
    }

}
