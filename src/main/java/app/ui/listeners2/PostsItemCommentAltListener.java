/*
 * Forwards a click on a post row to PostsItemModel.onCommentClick with the view.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostsItemCommentAltListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View v) {
        model.onCommentClick(v);
    }
}
