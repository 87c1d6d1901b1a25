package com.garlador.client.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows are diffed with the given callback when a new list is submitted.
 */
public abstract class BasicAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public BasicAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}
