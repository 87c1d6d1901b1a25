/*
 * Row of view type 3 that holds one fixed content string.
 */
package com.garlador.client.ui.aiChat;

public class AiChatRightItemView extends AiChatItemView {
    public final String content;

    public AiChatRightItemView(String content) {
        super(3);
        this.content = content;
    }
}
