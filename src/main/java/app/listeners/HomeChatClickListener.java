/*
 * Routes a home screen click to the chat list, but only when UserSession reports a current user;
 * without one it opens the third-party login route instead.
 */
package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;
import app.config2.AppConfig;
import app.session.UserSession;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.im.ChatListActivity;

public final class HomeChatClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View v) {
        // Returning here means ChatListActivity.open never runs while no user is signed in.
        if (!(UserSession.getCurrentUser() != null)) {
            UrlRouter.openThirdLogin(v, null);
            return;
        }
        ChatListActivity.open(v);
    }
}
