/*
 * Fetches pages of walk records for the view model's pet and time range from the server, as an
 * RxJava Single for a Paging 3 remote mediator. A refresh asks for initialLoadSize items with no
 * cursor, an append asks for pageSize items after a cursor, and a prepend ends at once with an
 * empty result. PostResponseMapper maps the response off the main thread and receives this
 * mediator, the pet id and the paging state, and ResponseMapper turns errors into a result instead
 * of failing the stream.
 */
package app.walk.callbacks;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.ui.walk.WalkRecordViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.util.DeviceIdProvider;
import app.remote.ResponseMapper;
import app.session.UserSession;
import post.ui.PostResponseMapper;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Paging 3 RemoteMediator for walk records.
 * Further pages are requested with a {@code moreData} cursor.
 */
public final class WalkRecordRemoteMediator extends Paging3RemoteMediator {
    public final WalkRecordViewModel viewModel;

    /** Cursor for the next page; when null the id of the last loaded item is used. */
    public String nextCursor = null;

    public WalkRecordRemoteMediator(WalkRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {

        // Determine the cursor for this page
        String cursor = null;

        if (loadType == LoadType.APPEND) {
            if (nextCursor != null) {
                cursor = nextCursor;
            } else {
                // Fallback cursor: the walk id of the last loaded item, e.g. walk id 1234 becomes
                // "1234". If nothing is loaded yet, the request goes out without moreData.
                WalkRecordEntity lastItem = (WalkRecordEntity) pagingState.lastItemOrNull();
                if (lastItem != null) {
                    cursor = String.valueOf(lastItem.getWalkId());
                }
            }
        } else if (loadType == LoadType.PREPEND) {
            // Prepend never reaches the server, so loading only grows at the end of the list.
            return UserSession.emptyResult(true);
        }

        WalkRecordViewModel vm = this.viewModel;

        Long petId = vm.pet.getPetId();

        // Unboxing throws NullPointerException if the pet has no id, before any request is built.
        long petIdValue = petId;

        Long startTime = vm.startTime;
        Long endTime = vm.endTime;

        // A refresh uses initialLoadSize, which defaults to three times pageSize (e.g. 60 for a
        // pageSize of 20), so the first screen fills in one request.
        final int pageSize = (loadType == LoadType.REFRESH)
            ? pagingState.getConfig().initialLoadSize
            : pagingState.getConfig().pageSize;

        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        if (cursor != null) {
            body.addProperty("moreData", cursor);
        }
        body.addProperty("size", Integer.valueOf(pageSize));
        body.addProperty("petId", petId);
        // Each time bound is optional, and a null start or end is left out of the request body.
        if (startTime != null) {
            body.addProperty("timeStart", startTime);
        }
        if (endTime != null) {
            body.addProperty("timeEnd", endTime);
        }

        return WalkRepository.getInstance().api
            .listWalks(body)
            .subscribeOn(Schedulers.io())
            .map(new PostResponseMapper(this, petIdValue, pagingState))
            .onErrorReturn(new ResponseMapper(13));
    }
}
