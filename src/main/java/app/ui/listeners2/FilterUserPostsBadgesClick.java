/*
 * Opens a badges page from a user's posts screen: the signed-in user's own badges page when the
 * profile is theirs, otherwise that user's badges page, but only if they have badges.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterUserPostsViewModel;
import com.garlador.client.data.UserRepository;

import app.analytics.UrlRouter;
import app.bean.UserProfile;
import app.util3.JsonUtils2;

public final class FilterUserPostsBadgesClick implements View.OnClickListener {

    public FilterUserPostsViewModel userPostsViewModel;

    @Override
    public void onClick(View v) {

        // When getOnlineUser returns null, the click takes the other-user branch.
        UserEntity online = UserRepository.getInstance().getOnlineUser();

        // Own profile opens the own badges page; others only when they have badges
        if (online != null && online.getMemberId().equals(userPostsViewModel.currentUser.getMemberId())) {
            UrlRouter.openAnimated(v, "https://www.garlador.com/app/badges");
        } else {

            UserProfile profile = userPostsViewModel.userStats;
            // A null or zero badgeCount opens nothing; with a count of 3, currentUser is
            // serialized with Gson and sent under the member key.
            if (profile != null && profile.badgeCount != null && profile.badgeCount != 0) {
                UserEntity user = userPostsViewModel.currentUser;
                UrlRouter.openAnimatedUrl("https://www.garlador.com/app/badges/user",
                        "member", JsonUtils2.gson.toJson(user), v);
            }
        }
    }
}
