/*
 * Paging 3 load-state footer that ends up visible only once pagination has reached its end. Its
 * item is widened to cover the end state, and binding then hides the row for every other state.
 */
package com.garlador.client.widget.paging3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

public class LoadingFooterAdapter extends LoadStateAdapter<LoadingFooterAdapter.InnerViewHolder> {

    @Override
    public boolean displayLoadStateAsItem(@NonNull LoadState loadState) {
        // By default LoadStateAdapter shows an item only for Loading or Error. Adding
        // endOfPaginationReached also keeps an item for NotLoading at the end of the data.
        return super.displayLoadStateAsItem(loadState) || loadState.getEndOfPaginationReached();
    }

    @Override
    public final void onBindViewHolder(@NonNull InnerViewHolder holder, @NonNull LoadState loadState) {
        // 最后一页，显示 footer
        if (loadState.getEndOfPaginationReached()) {
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            // Loading and Error always report endOfPaginationReached as false, so they land here
            // and take no space.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, LoadState loadState) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_footer_blank_layout, parent, false);
        return new InnerViewHolder(itemView);
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
