/*
 * Paging remote mediator that fetches device pages from the remote API for a locally stored device
 * list. loadSingle first checks the first-launch flag, then works out a cursor from the last
 * loaded item on APPEND, builds a JSON request with a size and an optional pet id filter, and
 * calls listDevices. The response is mapped by PagingResultMapper, which is given this mediator
 * and the paging state. Errors are replaced with the value from ResponseMapper, so the Single
 * emits a result instead of failing.
 */
package com.garlador.client.device.data;

import app.dispatch.PagingResultMapper;

import data.access.DeviceRepository;

import app.remote.ResponseMapper;

import app.session.UserSession;

import androidx.annotation.NonNull;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.DeviceEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.config2.AppConfig;

@ExperimentalPagingApi
public class DeviceDataRepository$DeviceRemoteMediator extends Paging3RemoteMediator<Integer, DeviceEntity> {

    /**
     * Size asked for on REFRESH loads; pageSize is used for APPEND loads.
     */
    public final int refreshSize;
    public final int pageSize;
    /**
     * Optional pet id filter; each element is cast to Number when serialized, so a non-numeric
     * element throws ClassCastException.
     */
    public List petIds;

    public DeviceDataRepository$DeviceRemoteMediator(int refreshSize, int pageSize, List petIds) {
        this.petIds = petIds;
        this.refreshSize = refreshSize;
        this.pageSize = pageSize;
    }

    @NonNull
    @Override
    public Single loadSingle(
            @NonNull LoadType loadType,
            @NonNull PagingState<Integer, DeviceEntity> pagingState
    ) {
        // When AppConfig.firstLaunch is false, no request is made and a success of true is
        // returned at once.
        if (!AppConfig.firstLaunch) {
            return UserSession.successSingle(true);
        }
        Long offset = null;
        // APPEND resumes after the last loaded item, sending its device id as the "moreData"
        // cursor, e.g. last id 42 gives "moreData":"42"; with nothing loaded, offset stays null
        // and no cursor is sent.
        if (loadType == LoadType.APPEND) {
            DeviceEntity lastItem = pagingState.lastItemOrNull();
            if (lastItem != null) {
                offset = lastItem.getDeviceId();
            }
        } else if (loadType == LoadType.PREPEND) {
            // PREPEND never loads, so the list grows only at its end.
            return UserSession.successSingle(true);
        }
        DeviceRepository repository = DeviceRepository.getInstance();
        int size = loadType == LoadType.REFRESH ? refreshSize : pageSize;
        List ids = this.petIds;
        JsonObject params = new JsonObject();
        if (offset != null) {
            params.addProperty("moreData", String.valueOf(offset));
        }
        params.addProperty("size", Integer.valueOf(size));
        // A null or empty list leaves the "petIds" key out of the request entirely.
        if (ids != null && !ids.isEmpty()) {
            JsonArray array = new JsonArray();
            int count = ids.size();
            for (int index = 0; index < count; index++) {
                array.add((Number) ids.get(index));
            }
            params.add("petIds", array);
        }
        // Both observeOn and subscribeOn use the io scheduler, so mapping runs off the main
        // thread.
        return repository.api.listDevices(params)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new PagingResultMapper(5, this, pagingState))
                .onErrorReturn(new ResponseMapper(13));
    }
}
