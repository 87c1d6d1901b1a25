package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PostFollowDetail;
import com.garlador.client.ui.post.PostFollowItemView;

/**
 * Matches rows by the member id of the wrapped PostFollowDetail; contents by
 * PostFollowItemView.equals.
 */
public final class PostFollowDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((PostFollowDetail) ((PostFollowItemView) obj).data).getMemberId() == ((PostFollowDetail) ((PostFollowItemView) obj2).data).getMemberId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((PostFollowItemView) obj).equals((PostFollowItemView) obj2);
    }
}
