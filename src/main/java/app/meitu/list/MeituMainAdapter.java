/*
 * Paging adapter for the main image list: every view type uses one layout, and items are compared
 * with the DiffUtil callback passed in.
 */
package app.meitu.list;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class MeituMainAdapter extends SimplePaging3Adapter {

    @Override
    public final int getLayoutResId(int viewType) {
        return 2131558809;
    }

    public MeituMainAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
