package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.db.entity.PostLikedEntity;

/** Diff callback for PostLikedEntity: identity by memberId; contents are
 * the same only if nick name, avatar frame and profile are non-null and equal.
 */
public final class PostLikedDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((PostLikedEntity) oldItem).getMemberId() == ((PostLikedEntity) newItem).getMemberId();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        PostLikedEntity oldItem = (PostLikedEntity) obj;
        PostLikedEntity newItem = (PostLikedEntity) obj2;
        // If the old item has a null nick name, avatar frame or profile, the contents differ and
        // that row is rebound on every diff.
        return oldItem.getNickName() != null
                && oldItem.getNickName().equals(newItem.getNickName())
                && oldItem.getAvatarFrameUrl() != null
                && oldItem.getAvatarFrameUrl().equals(newItem.getAvatarFrameUrl())
                && oldItem.getProfileUrl() != null
                && oldItem.getProfileUrl().equals(newItem.getProfileUrl());
    }
}
