/*
 * Compares memorial date item models for DiffUtil. Rows are the same item when their pet ids are
 * equal, with Objects.equals handling nulls, and are unchanged only when the models are equal.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.MemorialDateItemModel;

import java.util.Objects;

public final class MemorialDateDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((MemorialDateItemModel) oldItem).equals((MemorialDateItemModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((MemorialDateItemModel) oldItem).data.getPetId(), ((MemorialDateItemModel) newItem).data.getPetId());
    }
}
