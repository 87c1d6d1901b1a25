/*
 * Paging source for a game's chat messages. A refresh sends the chat id of the first message
 * already held, an append sends the page key as moreData, and a prepend returns an empty page
 * without a request. Each request also carries the device uuid, activity id and load size. The
 * reply is fetched on io threads, unwrapped, then mapped into a LoadResult, and errors come back
 * as a result.
 */
package app.obtario;

import app.activity.ResponseMapper;

import app.dispatch.PagingResultMapper;

import app.obtario.model.ObtaRioRepository;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.ui.obtaRio.GameMsgItemModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.util.DeviceIdProvider;

public final class GameMsgDataSource extends Paging3DataSource {
    public final Long activityId;
    /**
     * Messages currently held; only the first entry is read, to anchor a refresh.
     */
    public final ArrayList<GameMsgItemModel> messages;

    public GameMsgDataSource(Long activityId, ArrayList<GameMsgItemModel> messages) {
        this.activityId = activityId;
        this.messages = messages;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // Returning no key means a refresh starts without a page key and relies on the chat id
        // instead.
        return null;
    }

    @Override
    public final Single loadSingle(PagingSource.LoadParams params) {
        String moreData = null;
        Long chatId = null;
        if (params instanceof PagingSource.LoadParams.Refresh) {
            if (!this.messages.isEmpty()) {
                // An empty list sends no chatId.
                chatId = this.messages.get(0).data.chatId;
            }
        } else if (params instanceof PagingSource.LoadParams.Append) {
            moreData = (String) params.getKey();
        } else {
            // The empty page keeps the current key as its next key.
            return Single.just(new PagingSource.LoadResult.Page(new ArrayList(), null, (String) params.getKey()));
        }

        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        int loadSize = params.getLoadSize();
        JsonObject request = new JsonObject();
        request.addProperty("uuid", DeviceIdProvider.getUuid());
        // Null values are left out of the JSON instead of being sent.
        if (this.activityId != null) {
            request.addProperty("activityId", this.activityId);
        }
        if (moreData != null) {
            request.addProperty("moreData", moreData);
        }
        if (chatId != null) {
            request.addProperty("chatId", chatId);
        }
        request.addProperty("size", Integer.valueOf(loadSize));
        return repository.api.listChatMessages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(16))
                .map(new PagingResultMapper(16, this, params))
                .onErrorReturn(new app.reactive.ResponseMapper(25));
    }
}
