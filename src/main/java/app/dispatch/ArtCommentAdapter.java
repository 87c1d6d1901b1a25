/*
 * Binds paged PostCommentEntity rows to item_posts_comment views, wrapping each comment in an
 * ArtCommentItemModel that shares the screen's ArtDetailViewModel. Rows are diffed by
 * CommentDiffCallback, and each new view holder gets a link-aware time text and a row click
 * handler.
 */
package app.dispatch;

import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.post.databinding.ItemPostsCommentBinding;
import com.garlador.client.ui.art.ArtCommentItemModel;
import com.garlador.client.ui.art.ArtDetailViewModel;

public final class ArtCommentAdapter extends Paging3Adapter {
    public final ArtDetailViewModel artDetailViewModel;

    public ArtCommentAdapter(ArtDetailViewModel artDetailViewModel) {
        // CommentDiffCallback matches rows by comment id and treats their contents as always
        // equal, so a changed comment that keeps its id is not redrawn by the diff.
        super(new CommentDiffCallback());
        this.artDetailViewModel = artDetailViewModel;
    }

    @Override
    public final BasicViewModel createViewModel(int i, Object obj) {
        // Position is ignored; each item model gets the adapter's ArtDetailViewModel alongside its
        // comment entity.
        return new ArtCommentItemModel((PostCommentEntity) obj, this.artDetailViewModel);
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_posts_comment;
    }

    @Override
    public final BindEnableAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The base holder is created first so its binding exists; LinkMovementMethod on timeText
        // makes link spans in that text respond to taps.
        BindEnableAdapter.ViewHolder onCreateViewHolder = super.onCreateViewHolder(viewGroup, i);
        ((ItemPostsCommentBinding) onCreateViewHolder.binding).timeText.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the row goes to the comment bound to it at that time.
        onCreateViewHolder.itemView.setOnClickListener(v -> ((ArtCommentItemModel) onCreateViewHolder.item).onClick(v));
        return onCreateViewHolder;
    }
}
