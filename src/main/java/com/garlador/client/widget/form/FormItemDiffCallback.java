/*
 * A DiffUtil callback that casts both items to FormItemModel, judges identity by equals (item
 * type, key and any subclass fields) and judges content by isSameContent on the old item.
 */
package com.garlador.client.widget.form;

import androidx.recyclerview.widget.DiffUtil;

public final class FormItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((FormItemModel) oldItem).equals((FormItemModel) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        FormItemModel model = (FormItemModel) oldItem;
        return model.isSameContent((FormItemModel) newItem);
    }

}
