package listeners;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

/**
 * Opens the profile of a feed row's author; the row model must be set first.
 */
public final class PostsItemAvatarListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View view) {
        model.onUserProfileClick(view);
    }
}
