/*
 * Paging adapter that gives every row the same fixed layout resource, whatever the view type, and
 * passes its item diff callback to SimplePaging3Adapter.
 */
package app.tag;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class ItemLayoutAdapter extends SimplePaging3Adapter {
    @Override
    public final int getLayoutResId(int viewType) {
        // layout resource id of one item
        return 2131558867;
    }

    public ItemLayoutAdapter(DiffUtil.ItemCallback diffUtilCallback) {
        super(diffUtilCallback);
    }
}
