/*
 * Opens the filtered posts screen for a user in a post's liked list, unless that user's member id
 * matches the item's memberId.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.post.FilterPostsActivity;
import com.garlador.client.ui.post.PostLikedItemModel;

public final class PostLikedUserFilterClick implements View.OnClickListener {

    public PostLikedItemModel likedItem;

    @Override
    public void onClick(View v) {

        if (likedItem.memberId == likedItem.data.getMemberId()) {
        } else {

            // Only the member id, nickname and profile URL are copied into the new UserEntity; no
            // level is set.
            UserEntity user = new UserEntity();
            user.setMemberId(likedItem.data.getMemberId());
            user.setNickName(likedItem.data.getNickName());
            user.setProfileUrl(likedItem.data.getProfileUrl());
            FilterPostsActivity.openShareLink(v, user, null);
        }
    }
}
