/*
 * Forwards every click to the model's onMenuClick with the clicked view; postsItemModel must be
 * set before any click arrives.
 */
package app.ui.clicks;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostsItemClickListener implements View.OnClickListener {

    public PostsItemModel postsItemModel;

    @Override
    public void onClick(View view) {
        postsItemModel.onMenuClick(view);
    }
}
