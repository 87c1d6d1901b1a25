/*
 * Adapts paged post comments into list items, inflating item_posts_comment for every view type.
 * After the base class creates each holder, it gives the comment's timeText a single shared
 * LinkMovement as its movement method, created lazily the first time any holder needs it.
 */
package post.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.post.PostCommentItemModel;
import com.garlador.client.post.R;
import com.garlador.client.post.databinding.ItemPostsCommentBinding;

import link.LinkMovement;

public final class PostCommentsAdapter extends SimplePaging3Adapter<PostCommentItemModel, ItemPostsCommentBinding> {
    public PostCommentsAdapter(@NonNull DiffUtil.ItemCallback diffUtil) {
        super(diffUtil);
    }

    @Override
    public int getLayoutResId(int itemType) {
        // Every item type uses one layout, so itemType is ignored.
        return R.layout.item_posts_comment;
    }

    @NonNull
    @Override
    public BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base class inflates the binding, and the cast below depends on getLayoutResId
        // returning the comment layout.
        BindEnableAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);

        ItemPostsCommentBinding commentBinding = (ItemPostsCommentBinding) holder.binding;
        TextView timeText = commentBinding.timeText;
        // Shared movement method, created on first use
        if (LinkMovement.instance == null) {
            LinkMovement.instance = new LinkMovement();
        }
        // Every holder reuses the single shared instance rather than creating its own.
        timeText.setMovementMethod(LinkMovement.instance);

        return holder;
    }
}
