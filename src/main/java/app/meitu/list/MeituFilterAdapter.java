/*
 * Paging adapter for the filter list that gives the item at position 0 its own view type and
 * layout and gives every later position a second one.
 */
package app.meitu.list;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class MeituFilterAdapter extends SimplePaging3Adapter {

    @Override
    public final int getLayoutResId(int viewType) {
        // View type 1 (every position after the first) maps to one layout and view type 0 (the
        // first item) maps to the other.
        return viewType == 1 ? 2131558808 : 2131558807;
    }

    @Override
    public final int getItemViewType(int position) {
        // 首项使用单独的视图类型
        return position == 0 ? 0 : 1;
    }

    public MeituFilterAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
