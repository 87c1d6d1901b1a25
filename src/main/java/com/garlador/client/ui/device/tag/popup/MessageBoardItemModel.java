/*
 * An option-list item model for a message-board entry, labelled with the entry's content text.
 */
package com.garlador.client.ui.device.tag.popup;

import com.garlador.client.core.OptionItemModel;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.model.ValueHolder;

import app.config2.ItemBinder;

public class MessageBoardItemModel extends OptionItemModel<MsgBoardEntity> {

    public MessageBoardItemModel(ValueHolder valueHolder, ItemBinder itemBinder) {
        super(valueHolder, itemBinder);
    }

    @Override
    public final String getLabel() {
        return data.getContent();
    }
}
