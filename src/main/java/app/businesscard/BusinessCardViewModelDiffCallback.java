/*
 * Treats any two items as the same item with the same content, so DiffUtil reports no changes,
 * only inserts or removals when the list size differs.
 */
package app.businesscard;

import androidx.recyclerview.widget.DiffUtil;

public final class BusinessCardViewModelDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
