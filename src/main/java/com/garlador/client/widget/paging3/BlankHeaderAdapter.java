/*
 * Adapter that always provides one plain View created in code, with no layout file and nothing to
 * bind. Its size comes from headerHeight, which is fixed at construction.
 */
package com.garlador.client.widget.paging3;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BlankHeaderAdapter extends RecyclerView.Adapter<BlankHeaderAdapter.InnerViewHolder> {


    /**
     * Final and set only in a constructor, so changing it requires a new adapter. The no-argument
     * constructor uses 0.
     */
    public final int headerHeight;

    public BlankHeaderAdapter() {
        headerHeight = 0;
    }

    public BlankHeaderAdapter(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    @Override
    public final void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        // do nothing
    }

    @NonNull
    @Override
    public final InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare View is enough because the row only takes up space and shows no content.
        View itemView = new View(parent.getContext());
        itemView.setLayoutParams(new RecyclerView.LayoutParams(headerHeight, 0));
        return new InnerViewHolder(itemView);
    }


    @Override
    public final int getItemCount() {
        // Always one row, whatever headerHeight is, including 0.
        return 1;
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
