package com.garlador.client.ui.vip;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Equal strings count as the same item; a non-String element throws ClassCastException.
        return ((String) obj).equals((String) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return true;
    }
}
