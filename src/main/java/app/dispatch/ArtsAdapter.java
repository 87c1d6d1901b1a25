/*
 * Pages items through the base paging adapter, compared by the given diff callback, and gives one
 * fixed layout id whatever view type is asked for.
 */
package app.dispatch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class ArtsAdapter extends SimplePaging3Adapter {

    public ArtsAdapter(@NonNull DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public int getLayoutResId(int ignored) {
        return 2131558744;
    }
}
