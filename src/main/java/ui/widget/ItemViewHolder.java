/*
 * Plain RecyclerView holder wrapping an item view, with no extra fields or binding.
 */
package ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
