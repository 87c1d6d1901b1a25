/*
 * Adapter for chat rows that picks each row's layout from the viewType stored on its item, while
 * the diff callback given to the constructor decides how list updates are matched.
 */
package app.aichat;

import androidx.recyclerview.widget.DiffUtil;

import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.ui.aiChat.AiChatItemView;

public final class AiChatItemAdapter extends BindEnableAdapter {

    public AiChatItemAdapter(DiffUtil.ItemCallback<Object> itemCallback) {
        super(itemCallback);
    }

    // layout resource per view type
    @Override
    public int getLayoutId(int viewType) {
        // View types 0, 2 and 3 each have their own layout; 1 and any other value fall to the
        // default layout.
        switch (viewType) {
            case 0: return 2131558736;
            case 2: return 2131558733;
            case 3: return 2131558735;
            default: return 2131558734;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be an AiChatItemView, or this cast fails.
        return ((AiChatItemView) getItem(position)).viewType;
    }
}
