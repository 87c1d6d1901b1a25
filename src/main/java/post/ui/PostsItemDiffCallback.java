package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostsItemModel;

/**
 * Two entries are the same item when their post ids are equal, and have the same contents when
 * equals holds. The first entry's post id must not be null.
 */
public final class PostsItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((PostsItemModel) obj).equals((PostsItemModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PostsItemModel postsItemModel = (PostsItemModel) obj;
        PostsItemModel postsItemModel2 = (PostsItemModel) obj2;
        return postsItemModel.getPostId().equals(postsItemModel2.getPostId());
    }
}
