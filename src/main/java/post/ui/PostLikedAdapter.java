/*
 * Paging adapter for the likes list that wraps each PostLikedEntity in a PostLikedItemModel and
 * renders it with item_posts_liked. The memberId field is copied into each item model when it is
 * created, so it has to be set before rows bind, and a later change reaches only models created
 * afterwards.
 */
package post.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.ui.post.PostLikedItemModel;

public final class PostLikedAdapter extends Paging3Adapter {
    public long memberId;

    public PostLikedAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final BasicViewModel createViewModel(int i, Object obj) {
        return new PostLikedItemModel(this.memberId, (PostLikedEntity) obj);
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_posts_liked;
    }
}
