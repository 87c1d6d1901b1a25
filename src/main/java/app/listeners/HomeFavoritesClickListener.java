/*
 * Opens the favorites list for a signed-in user, judged by UserSession.getCurrentUser. Otherwise
 * it opens the third-party login route with a null argument.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.session.UserSession;
import com.garlador.client.ui.favorites.MyFavoritesListActivity;
import com.garlador.client.ui.home.HomeViewModel;

public final class HomeFavoritesClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View v) {
        // The early return means the favorites screen is reached only once a current user exists.
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(v, null);
            return;
        }
        MyFavoritesListActivity.open(v);
    }
}
