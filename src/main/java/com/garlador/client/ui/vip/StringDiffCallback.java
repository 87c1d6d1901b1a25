/*
 * DiffUtil callback for string items: equal text means the same item, and any matched pair is
 * always reported as unchanged.
 */
package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((String) oldItem).equals((String) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }
}
