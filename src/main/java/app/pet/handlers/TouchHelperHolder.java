/*
 * Starts an ItemTouchHelper drag on the long-pressed row, so a long press begins dragging that
 * row.
 */
package app.pet.handlers;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class TouchHelperHolder implements TouchHelperProvider {
    public final ItemTouchHelper touchHelper;

    public TouchHelperHolder(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }
}
