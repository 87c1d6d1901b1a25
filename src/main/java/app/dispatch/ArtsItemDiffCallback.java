/*
 * Tells a paged list how to match art items: two items are the same entry when their post ids are
 * equal, and unchanged only when the whole models are equal.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.art.ArtsItemModel;

public final class ArtsItemDiffCallback extends DiffUtil.ItemCallback<ArtsItemModel> {
    @Override
    public boolean areItemsTheSame(@NonNull ArtsItemModel oldItem, @NonNull ArtsItemModel newItem) {
        return oldItem.getPostId().equals(newItem.getPostId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull ArtsItemModel oldItem, @NonNull ArtsItemModel newItem) {
        return oldItem.equals(newItem);
    }
}
