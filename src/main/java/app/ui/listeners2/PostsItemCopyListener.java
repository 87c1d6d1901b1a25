/*
 * Copies the post's linked place to the clipboard as its title and URL on two lines.
 */
package app.ui.listeners2;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

import app.util3.AndroidUtils;

public final class PostsItemCopyListener implements View.OnClickListener {
    public PostsItemModel model;

    @Override
    public void onClick(View v) {
        PostsItemModel model = this.model;
        // For example, a title of Cats with URL u copies the text Cats, a newline, then u.
        AndroidUtils.copyToClipboard(model.petPlace.getTitle() + "\n" + model.petPlace.getUrl());
    }
}
