/*
 * Answer row with view type 2 whose identity is its key, and whose selected state raises a change
 * notification only when the value actually changes.
 */
package com.garlador.client.ui.aiChat;

import aichat.AiChatCallback;

public class AiChatLeftItemView extends AiChatItemView {
    public String text;
    public String key;
    public String name;
    public boolean showLoading;
    public final AiChatCallback callback;
    public boolean expanded = false;
    public boolean selected = false;
    /** The reader's reaction to this answer as the server names it; null when none. */
    public String reaction;
    /** Set when the reader stopped the answer before it was complete. */
    public boolean stopped = false;

    @Override
    public final boolean isSameItem(AiChatItemView newItem) {
        if (newItem instanceof AiChatLeftItemView) {
            AiChatLeftItemView other = (AiChatLeftItemView) newItem;
            return this.key.equals(other.key);
        }
        return false;
    }

    /**
     * This form leaves text, key and name unset and turns loading off.
     */
    public AiChatLeftItemView(AiChatCallback callback) {
        super(2);
        this.callback = callback;
        showLoading = false;
    }

    public final void setSelected(boolean selected) {
        // A repeated call with the same value returns early, so no redundant notification is sent.
        if(this.selected == selected) return;
        this.selected = selected;
        this.notifyChange(217);
    }

    /**
     * This form has no callback and starts with loading on.
     */
    public AiChatLeftItemView(String name, String key, String text) {
        super(2);
        this.text = text;
        this.key = key;
        this.name = name;
        this.callback = null;
        showLoading = true;
    }
}
