package com.garlador.client.ui.device.tag.popup;

import app.dispatch.ModelListDataSource;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

/**
 * Option list of message board entries. Its rows come from a ModelListDataSource built over this
 * view model.
 */
public class MessageBoardViewModel extends SimpleOptionViewModel<MessageBoardItemModel, MsgBoardEntity, ItemOptionBinding> {

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 3);
    }
}
