package com.garlador.client.core;

import android.view.View;

import java.util.Objects;

import app.config2.ItemBinder;

/**
 * View model of one list row wrapping its data item. A click on the row goes to the listener
 * with the data and this model.
 */
public abstract class BasicItemModel<T> extends BasicViewModel {

    public T data;
    public ItemBinder listener;

    public BasicItemModel() {}

    public BasicItemModel(Object data) {
        this.data = (T) data;
    }

    public BasicItemModel(Object data, ItemBinder listener) {
        this.data = (T) data;
        this.listener = listener;
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemBound(view, data, this);
        }
    }

    /**
     * Click on the row's view, as the layouts' click listeners report it.
     */
    public void onViewClick(View view) {
        onItemClick(view);
    }

    /**
     * Rows are equal when they are of the same class and wrap equal data, which is what the list
     * diff callbacks compare.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return Objects.equals(data, ((BasicItemModel) obj).data);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }
}
