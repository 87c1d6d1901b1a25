/*
 * Paging adapter for game chat messages that renders each item with the item_walk_game_msg layout
 * and uses the diff callback the caller supplies.
 */
package app.obtario;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.R;
import com.garlador.client.core.SimplePaging3Adapter;

public final class GameMsgAdapter extends SimplePaging3Adapter {
    @Override
    public final int getLayoutResId(int viewType) {
        return R.layout.item_walk_game_msg;
    }

    public GameMsgAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
