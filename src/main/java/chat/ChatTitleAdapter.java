/*
 * Pages title rows that all use one layout.
 */
package chat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.SimplePaging3Adapter;

public final class ChatTitleAdapter extends SimplePaging3Adapter {

    public ChatTitleAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final int getLayoutResId(int position) {
        // Every position uses the same layout, so this adapter has a single view type.
        return 2131558755;
    }
}
