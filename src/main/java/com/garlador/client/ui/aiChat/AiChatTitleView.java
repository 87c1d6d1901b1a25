/*
 * Row of view type 0 holding one fixed title string.
 */
package com.garlador.client.ui.aiChat;

public class AiChatTitleView extends AiChatItemView {
    public final String title;

    public AiChatTitleView(String title) {
        super(0);
        this.title = title;
    }
}
