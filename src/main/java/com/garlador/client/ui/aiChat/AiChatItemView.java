/*
 * Base chat row carrying a view type; isSameItem treats any two rows as the same unless
 * overridden.
 */
package com.garlador.client.ui.aiChat;

import com.garlador.client.core.BasicViewModel;

public class AiChatItemView extends BasicViewModel {
    public final int viewType;

    public AiChatItemView(int viewType) {
        this.viewType = viewType;
    }

    public boolean isSameItem(AiChatItemView newItem) {
        return true;
    }
}
