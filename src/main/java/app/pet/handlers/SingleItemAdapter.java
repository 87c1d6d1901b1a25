/*
 * RecyclerView adapter that always reports exactly one row, inflated from the icon-and-caption
 * layout. The click listener is attached when the view is created, not on bind. onBindViewHolder
 * sets nothing, so the row shows only what the layout itself declares.
 */
package app.pet.handlers;

import post.ui.NavigationClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

public final class SingleItemAdapter extends RecyclerView.Adapter<SingleItemViewHolder> {

    @Override
    public SingleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pet_icon_caption, parent, false);
        view.setOnClickListener(new NavigationClickListener(13));
        return new SingleItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleItemViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
