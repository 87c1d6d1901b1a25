/*
 * Forwards a click on a post row to PostsItemModel.onUserProfileClick with the view.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostsItemUserProfileAltListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View v) {
        model.onUserProfileClick(v);
    }
}
