/*
 * Question row with view type 1; a click passes the question text as the key and this row as the
 * extra to its binder, and does nothing without a binder.
 */
package com.garlador.client.ui.aiChat;

import android.view.View;

import app.config2.ItemBinder;

public class AiChatQuestionView extends AiChatItemView {
    public final ItemBinder clickListener;
    public final String question;

    public AiChatQuestionView(String question, ItemBinder clickListener) {
        super(1);
        this.question = question;
        this.clickListener = clickListener;
    }

    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onItemBound(v, question, this);
        }
    }
}
