/*
 * Passes every click to postsItem.onShare; postsItem must be assigned first.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostsItemShareClick4Images implements View.OnClickListener {

    public PostsItemModel postsItem;

    @Override
    public void onClick(View v) {

        postsItem.onShare(v);
    }
}
