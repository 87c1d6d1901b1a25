/*
 * Turns one archive page response into a RemoteMediator result. A code other than 200 becomes an
 * Error carrying the code. Otherwise the next cursor is kept on the mediator, syncPetId is called
 * on every item, the page is saved, and Success is returned.
 */
package com.garlador.client.ui.tarot;

import androidx.paging.LoadType;
import androidx.paging.RemoteMediator;

import app.remote.DeferredTask;
import app.remote.EditTextWatcher;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.TarotArchiveDetail;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class TarotArchivesRemoteMapper implements Function {
    public final TarotArchiveRemoteMediator repository;
    public final LoadType loadType;

    public TarotArchivesRemoteMapper(TarotArchiveRemoteMediator repository, LoadType loadType) {
        this.repository = repository;
        this.loadType = loadType;
    }

    @Override
    public final Object apply(Object o) {
        ResponseDataV2 resp = (ResponseDataV2) o;
        if (200 != resp.getCode()) {
            // For example, code 500 gives the message "server error code: 500".
            return new RemoteMediator.MediatorResult.Error(new Throwable("server error code: " + resp.getCode()));
        } else {
            // The stored cursor also decides the end of paging below.
            this.repository.nextCursor = ((ResponseDataV2.DataV2) resp.getData()).getMoreData();
            List listData = ((ResponseDataV2.DataV2) resp.getData()).getList();
            for (Object obj : listData) {
                ((TarotArchiveDetail) obj).syncPetId();
            }
            EditTextWatcher watcher = EditTextWatcher.getInstance();
            // The transaction task receives a new list copy of the page.
            ArrayList list = new ArrayList<>(listData);
            boolean refresh = this.loadType == LoadType.REFRESH;
            watcher.getClass();
            // All items are saved in one transaction; refresh tells DeferredTask whether this
            // was a REFRESH load.
            AppDatabase.getInstance().runInTransaction(new DeferredTask(list, refresh));
            // A null cursor means no more data, so end of pagination is reported as true.
            return new RemoteMediator.MediatorResult.Success(this.repository.nextCursor == null);
        }
    }
}
