package com.garlador.client.ui.device.tag.popup;

import app.dispatch.ModelListDataSource;
import app.dispatch.ResultConsumer;

import com.google.gson.JsonObject;

import com.garlador.client.core.LocalDataSource;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.widget.paging3.SimpleOptionViewModel;

import data.access.DeviceRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import post.ui.TaggedResponseFunction;

/**
 * Option list of message board entries. Its rows come from a ModelListDataSource built over this
 * view model.
 */
public class MessageBoardViewModel extends SimpleOptionViewModel<MessageBoardItemModel, MsgBoardEntity, ItemOptionBinding> {

    /**
     * Built with its popup: the ready messages are fetched on io and stored in MessageBoards, and
     * the list reloads once they are stored. Errors go to ResultConsumer.
     */
    public MessageBoardViewModel() {
        super();
        addDisposable(DeviceRepository.getInstance().api.getMessageBoard(new JsonObject())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new TaggedResponseFunction(29))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> getPagingAdapter().refresh(), new ResultConsumer(20)));
    }

    @Override
    public final LocalDataSource newLocalDataSource() {
        return new ModelListDataSource(this, this, 3);
    }
}
