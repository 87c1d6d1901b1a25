/*
 * DiffUtil callback that treats any two PostsViewModel entries as the same item with the same
 * contents, so a diff reports no change or replacement between them, only differences in size.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostsViewModel;

public final class PostsViewModelDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PostsViewModel postsViewModel = (PostsViewModel) oldItem;
        PostsViewModel postsViewModel2 = (PostsViewModel) newItem;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PostsViewModel postsViewModel = (PostsViewModel) oldItem;
        PostsViewModel postsViewModel2 = (PostsViewModel) newItem;
        return true;
    }
}
