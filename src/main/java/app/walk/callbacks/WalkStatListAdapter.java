/*
 * Paging adapter that inflates the same layout for every position, so all rows share one view
 * type; item diffing comes from the callback passed to the constructor.
 */
package app.walk.callbacks;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class WalkStatListAdapter extends SimplePaging3Adapter {

    public WalkStatListAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final int getLayoutResId(int i) {
        return 2131558886;
    }
}
