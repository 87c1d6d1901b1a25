package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.SimplePaging3Adapter;

/**
 * Paging adapter rendering items with item_posts; the caller supplies diffing.
 */
public final class PostListAdapter extends SimplePaging3Adapter {
    public PostListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_posts;
    }
}
