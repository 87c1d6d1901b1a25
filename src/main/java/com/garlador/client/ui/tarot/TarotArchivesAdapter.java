/*
 * Paging adapter for tarot archive entries that inflates one layout for every view type, using the
 * diff callback the caller passes in.
 */
package com.garlador.client.ui.tarot;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class TarotArchivesAdapter extends SimplePaging3Adapter {
    @Override
    public final int getLayoutResId(int viewType) {
        return 2131558870;
    }
    public TarotArchivesAdapter(DiffUtil.ItemCallback cb) {
        super(cb);
    }
}
