/*
 * Opens personal info when the home view model has a user. When HomeViewModel.user is null, the
 * tap goes to third-party login instead.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.setting.PersonalInfoActivity;

public final class PersonalInfoClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        HomeViewModel item = viewModel;
        View view2 = view;
        if (item.user == null) {
            UrlRouter.openThirdLogin(view2, null);
            return;
        }

        PersonalInfoActivity.open(view2);
    }
}
