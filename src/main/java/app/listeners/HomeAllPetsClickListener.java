/*
 * Opens the all-pets screen when the home view model holds a user. Otherwise it sends the click to
 * the third-party login route with a null argument.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.pet.AllPetsActivity;

public final class HomeAllPetsClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View v) {
        if (viewModel.user != null) {
            AllPetsActivity.open(v);
        } else {
            UrlRouter.openThirdLogin(v, null);
        }
    }
}
