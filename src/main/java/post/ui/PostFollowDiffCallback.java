/*
 * Diffing rule for follow-list rows: rows whose data carries the same member id are one item, and
 * PostFollowItemView.equals decides whether that item's contents changed.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.post.PostFollowItemView;

public final class PostFollowDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PostFollowItemView) oldItem).data.getMemberId() == ((PostFollowItemView) newItem).data.getMemberId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((PostFollowItemView) oldItem).equals((PostFollowItemView) newItem);
    }
}
