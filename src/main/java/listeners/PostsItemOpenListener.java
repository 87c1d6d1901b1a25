package listeners;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

/**
 * Opens the post of a feed row; the row model must be set first.
 */
public final class PostsItemOpenListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View view) {
        model.onItemClick(view);
    }
}
