/*
 * Sends a user with no current session to third-party login. Otherwise it opens the clicker sounds
 * page for the selected sound's id for a result with request code 10086.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;

import com.garlador.client.ui.training.ClickerMainViewModel;

import app.session.UserSession;

public final class ClickerMainClickListener implements View.OnClickListener {

    public ClickerMainViewModel clickerMainViewModel;

    @Override
    public void onClick(View view) {
        // A null current user counts as logged out, and in that case the clicker view model is
        // never read.
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(view, null);
            return;
        }
        int soundId = clickerMainViewModel.sound.id;
        UrlRouter.openForResult(UserSession.concat(soundId, "https://www.garlador.com/app/training/clicker/sounds?id="), null, null, view, 10086);
    }
}
