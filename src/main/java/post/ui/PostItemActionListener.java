/*
 * Callbacks that a post list item uses to report like, comment, more and share taps, each passing
 * the tapped view and the item's model.
 */
package post.ui;

import android.view.View;

import com.garlador.client.ui.post.PostsItemModel;

public interface PostItemActionListener {
    void onLikeClick(View view, PostsItemModel postItem);
    void onCommentClick(View view, PostsItemModel postItem);
    void onMoreClick(View view, PostsItemModel postItem);
    void onShareClick(View view, PostsItemModel postItem);
}
