/*
 * Plain view holder that only wraps the inflated row for SingleItemAdapter and keeps no state of
 * its own.
 */
package app.pet.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SingleItemViewHolder extends RecyclerView.ViewHolder {
    public SingleItemViewHolder(View itemView) {
        super(itemView);
    }
}
