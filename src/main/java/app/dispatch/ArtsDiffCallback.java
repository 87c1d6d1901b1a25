/*
 * Diffing rule for ArtsItemModel rows: two rows are one item when their post ids are equal, and
 * their contents match only when the models are equal.
 */
package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.art.ArtsItemModel;

public final class ArtsDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ArtsItemModel) oldItem).getPostId().equals(((ArtsItemModel) newItem).getPostId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((ArtsItemModel) oldItem).equals((ArtsItemModel) newItem);
    }
}
