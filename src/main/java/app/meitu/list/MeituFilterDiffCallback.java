/*
 * Tells DiffUtil how to match filter entries: two entries are the same item when their filter ids
 * are equal, and they have the same content when their image uris are equal.
 */
package app.meitu.list;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.meitu.ui.MeituFilterItemModel;

public final class MeituFilterDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MeituFilterItemModel oldModel = (MeituFilterItemModel) oldItem;
        MeituFilterItemModel newModel = (MeituFilterItemModel) newItem;

        // Both arguments are cast to MeituFilterItemModel, so items of any other type throw
        // ClassCastException, and a null filter id throws here.
        return oldModel.filter.id.equals(newModel.filter.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        MeituFilterItemModel oldModel = (MeituFilterItemModel) oldItem;
        MeituFilterItemModel newModel = (MeituFilterItemModel) newItem;

        // Entries for the same filter are redrawn when their uri differs; no other field is
        // compared.
        return oldModel.uri.equals(newModel.uri);
    }
}
