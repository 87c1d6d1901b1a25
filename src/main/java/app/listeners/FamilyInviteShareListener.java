/*
 * Hands the view model's invite text to the platform share flow through AndroidUtils.shareText,
 * then logs a share analytics event; a missing view model throws before sharing.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.obtaZo.FamilyInviteViewModel;

import java.util.Objects;

import app.analytics.Analytics;
import app.util3.AndroidUtils;

public final class FamilyInviteShareListener implements View.OnClickListener {

    public FamilyInviteViewModel viewModel;

    @Override
    public void onClick(View view) {
        FamilyInviteViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        AndroidUtils.shareText(view.getContext(), viewModel.getInviteText());
        Analytics.logEvent("event_family_invite_share");
    }
}
