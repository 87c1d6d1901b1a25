/*
 * Paging remote mediator that loads a pet's tarot archive pages from the network as an RxJava
 * Single. Each call builds a JSON request with the device uuid, page size, pet id and an optional
 * cursor. The response goes to a mapper that also receives this mediator, so the mapper can update
 * nextCursor for later appends.
 */
package com.garlador.client.ui.tarot;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.TarotArchiveEntity;

import app.network.api.TarotApi;
import app.util.DeviceIdProvider;
import app.remote.EditTextWatcher;
import app.remote.ResponseMapper;
import app.session.UserSession;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class TarotArchiveRemoteMediator extends Paging3RemoteMediator {

    public final long petId;
    /**
     * Cursor for the next append; while it is null, the message id of the last loaded item is sent
     * instead, and with no loaded item no cursor is sent.
     */
    public String nextCursor = null;

    public TarotArchiveRemoteMediator(long petId) {
        this.petId = petId;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState state) {
        String moreData = null;

        if (loadType == LoadType.APPEND) {
            if (nextCursor == null) {
                TarotArchiveEntity lastItem = (TarotArchiveEntity) state.lastItemOrNull();
                if (lastItem != null) {
                    moreData = lastItem.getMessageId();
                }
            } else {
                moreData = nextCursor;
            }
        } else if (loadType == LoadType.PREPEND) {
            // Prepend never reaches the server; it returns a completed result at once.
            return UserSession.successSingle(true);
        }

        EditTextWatcher client = EditTextWatcher.getInstance();

        // Refresh asks for the config's initial load size and appends ask for the regular page
        // size; with pageSize 20 and the default initialLoadSize of three times that, a refresh
        // requests 60.
        int pageSize = loadType == LoadType.REFRESH
            ? state.getConfig().initialLoadSize
            : state.getConfig().pageSize;

        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("size", Integer.valueOf(pageSize));
        params.addProperty("petId", Long.valueOf(petId));
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }

        return ((TarotApi) client.api)
            .getTarotRecords(params)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map(new TarotArchivesRemoteMapper(this, loadType))
            .onErrorReturn(new ResponseMapper(13));
    }
}
