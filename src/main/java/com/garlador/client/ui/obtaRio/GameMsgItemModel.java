/*
 * Wraps one chat message as a list item. Two items are equal when their messages have the same
 * chatId, whatever their content holds.
 */
package com.garlador.client.ui.obtaRio;

import app.obtario.model.ObtaRioChatMessage;

import android.text.SpannableStringBuilder;

import com.garlador.client.core.BasicItemModel;

public class GameMsgItemModel extends BasicItemModel<ObtaRioChatMessage> {

    public SpannableStringBuilder content;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof GameMsgItemModel) {
            GameMsgItemModel model = (GameMsgItemModel) obj;
            return this.data.chatId == model.data.chatId;
        }
        return false;
    }

    public GameMsgItemModel(Object obtaRioChatMessage) {
        super(obtaRioChatMessage);
    }
}
