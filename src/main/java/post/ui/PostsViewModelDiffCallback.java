package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostsViewModel;

/**
 * Treats any two entries as the same item with the same contents, so DiffUtil reports no change
 * between them.
 */
public final class PostsViewModelDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        PostsViewModel postsViewModel = (PostsViewModel) obj;
        PostsViewModel postsViewModel2 = (PostsViewModel) obj2;
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        PostsViewModel postsViewModel = (PostsViewModel) obj;
        PostsViewModel postsViewModel2 = (PostsViewModel) obj2;
        return true;
    }
}
