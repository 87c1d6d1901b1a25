package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;

/**
 * The "add a post" row at the top of the posts list: one item_posts_add row bound to the posts
 * view model itself, which supplies the current user's avatar and badge.
 */
public final class HeaderAdapter extends BindEnableAdapter {

    public HeaderAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return 2131558852;
    }
}
