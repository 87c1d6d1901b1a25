package listeners;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

/**
 * Likes or unlikes the post of a feed row; the row model must be set first.
 */
public final class PostsItemLikeClickListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View view) {
        model.onLikeClick(view);
    }
}
