/*
 * Compares stay-with-me item models for DiffUtil. Rows are the same item when their pet ids are
 * equal, with Objects.equals handling nulls, and are unchanged only when the models are equal.
 */
package app.family.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.ui.family.StayWithMeItemModel;

import java.util.Objects;

public final class StayWithMeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((StayWithMeItemModel) oldItem).equals((StayWithMeItemModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((StayWithMeItemModel) oldItem).data.getPetId(), ((StayWithMeItemModel) newItem).data.getPetId());
    }
}
