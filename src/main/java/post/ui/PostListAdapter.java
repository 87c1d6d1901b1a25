package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.SimplePaging3Adapter;

/**
 * Paging adapter of the follow lists, rendering each PostFollowItemView with item_post_follow_list
 * (ItemPostFollowListBinding); the caller supplies diffing.
 */
public final class PostListAdapter extends SimplePaging3Adapter {
    public PostListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_post_follow_list;
    }
}
