package app.pet.handlers;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a list hand a long-pressed row to the item touch helper, which starts dragging it.
 */
public interface TouchHelperProvider {
    void onItemLongClick(RecyclerView.ViewHolder holder);
}
