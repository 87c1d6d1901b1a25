/*
 * Paging adapter that renders every position with the item_arts layout, leaving diffing to the
 * callback the caller passes in.
 */
package app.dispatch;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.SimplePaging3Adapter;

public final class ArtListAdapter extends SimplePaging3Adapter {
    public ArtListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getLayoutResId(int i) {
        return R.layout.item_arts;
    }
}
