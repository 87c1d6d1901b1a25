package app.listeners;

import android.view.View;

import app.analytics.UrlRouter;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.home.HomeViewModel;
import com.garlador.client.ui.post.FilterPostsActivity;

public final class HomeFilterPostsClickListener implements View.OnClickListener {

    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        UserEntity user = viewModel.user;
        // Uses the loaded user, not (UserSession.getCurrentUser() != null), to choose between the posts link and
        // login.
        if(user != null) {
            FilterPostsActivity.openShareLink(view, user, null);
        } else {
            UrlRouter.openThirdLogin(view, null);
        }
    }
}
