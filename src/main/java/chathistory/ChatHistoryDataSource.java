/*
 * Paging source that fetches history pages by sending a Gson JsonObject through the AI API, then
 * mapping each response into a page with a mapper that receives this source. A cursor carries over
 * between loads: a refresh clears it, and when it is set it is sent as "moreData". Prepend
 * requests never reach the network. The request and the mapping both run on the io scheduler.
 */
package chathistory;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.chat.BindingCallback;
import app.util.DeviceIdProvider;
import app.network.api.AiApi;
import app.paging.PagingResultMapper;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3DataSource;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public final class ChatHistoryDataSource extends Paging3DataSource {
    /**
     * Cursor sent as "moreData"; null means the next request asks for the first page.
     */
    public String nextCursor;

    @Override // androidx.paging.PagingSource
    public final Object getRefreshKey(PagingState pagingState) {
        // A null refresh key makes each refresh start from the beginning rather than near the last
        // viewed position.
        return null;
    }

    @Override // com.garlador.client.core.Paging3DataSource
    public final Single loadSingle(PagingSource.LoadParams loadParams) {
        if (loadParams instanceof PagingSource.LoadParams.Prepend) {
            // An empty page with null prev and next keys tells Paging there is nothing before, so
            // backward loading stops.
            return Single.just(new PagingSource.LoadResult.Page(Collections.EMPTY_LIST, null, null));
        }
        if (loadParams instanceof PagingSource.LoadParams.Refresh) {
            // Without this reset, a refresh would carry on from the old cursor and skip the first
            // page.
            this.nextCursor = null;
        }
        BindingCallback bindingCallback = BindingCallback.getInstance();
        String str = this.nextCursor;
        int loadSize = loadParams.getLoadSize();
        bindingCallback.getClass();
        JsonObject jsonObject = new JsonObject();
        // On the first page the key is left out entirely rather than sent as null.
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        // Paging can request different sizes for refresh and append, so the size is read from each
        // load instead of being fixed.
        jsonObject.addProperty("size", Integer.valueOf(loadSize));
        jsonObject.addProperty("aiType", (Number) 2);
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        // Both the call and the mapping stay on io threads, so consumers must switch threads
        // themselves before touching views.
        return ((AiApi) bindingCallback.target).createConversation(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new PagingResultMapper(this, 4));
    }
}
