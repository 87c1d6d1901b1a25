/*
 * Tells the list differ that items with equal uri are the same entry, and that their contents
 * count as changed only when the selected flag differs.
 */
package app.meitu.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.meitu.ui.MeituMainItemModel;

public final class MeituMainItemDiffCallback extends DiffUtil.ItemCallback<MeituMainItemModel> {
    @Override
    public final boolean areItemsTheSame(@NonNull MeituMainItemModel oldItem, @NonNull MeituMainItemModel newItem) {

        return oldItem.uri.equals(newItem.uri);
    }

    @Override
    public final boolean areContentsTheSame(@NonNull MeituMainItemModel oldItem, @NonNull MeituMainItemModel newItem) {
        // All other fields are ignored here, so a change to them alone triggers no rebind.
        return oldItem.selected == newItem.selected;
    }
}
