/*
 * Adapter that always reports one item inflated from a blank layout. Its view holder carries no
 * state, so binding has nothing to do.
 */
package com.garlador.client.widget.paging3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

/**
 * 空白 Footer
 */
public class BlankFooterAdapter extends RecyclerView.Adapter<BlankFooterAdapter.InnerViewHolder> {

    @Override
    public final void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        // do nothing
    }

    @NonNull
    @Override
    public final InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent supply layout params while
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.adapter_footer_blank_layout, parent, false);
        return new InnerViewHolder(itemView);
    }


    @Override
    public final int getItemCount() {
        // Fixed at one, so the blank row is present whenever this adapter is part of a list.
        return 1;
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
