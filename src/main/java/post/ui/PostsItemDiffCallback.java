/*
 * DiffUtil callback for feed items: two items are the same entry when their post ids are equal,
 * and their contents match when PostsItemModel.equals holds.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostsItemModel;

public final class PostsItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PostsItemModel) oldItem).equals((PostsItemModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PostsItemModel postsItemModel = (PostsItemModel) oldItem;
        PostsItemModel postsItemModel2 = (PostsItemModel) newItem;
        return postsItemModel.getPostId().equals(postsItemModel2.getPostId());
    }
}
