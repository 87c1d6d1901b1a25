/*
 * On click, reads the current validation event from the social accounts view model, along with its
 * fire flag.
 */
package app.login.click;

import android.view.View;


import com.garlador.client.ui.setting.SocialAccountsViewModel;

public final class SocialAccountsClickListener implements View.OnClickListener {
    public SocialAccountsViewModel viewModel;

    @Override
    public void onClick(View v) {
        var event = viewModel.validationResult.getValue();
        boolean flagged = event.hasFireEvent;
    }
}
