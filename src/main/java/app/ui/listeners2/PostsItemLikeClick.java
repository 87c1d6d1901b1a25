/*
 * Passes every click to postsItem.onLikeClick; postsItem must be assigned first.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostsItemLikeClick implements View.OnClickListener {

    public PostsItemModel postsItem;

    @Override
    public void onClick(View v) {

        postsItem.onLikeClick(v);
    }
}
