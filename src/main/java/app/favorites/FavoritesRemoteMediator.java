/*
 * Loads pages of favorite articles from the server for a Paging 3 remote mediator. Each load
 * builds a JSON request with an optional cursor, a size and the device uuid. It calls
 * listFavorites on an io thread and maps the reply into a paging result. Errors are mapped into a
 * returned value instead of being thrown.
 */
package app.favorites;

import app.dispatch.PagingResultMapper;

import app.data.store.PersistentCookieStore;

import app.remote.ResponseMapper;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.ui.favorites.MyFavoritesListViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import app.util.DeviceIdProvider;

import app.session.UserSession;

import api.KnowledgeApi;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

public final class FavoritesRemoteMediator extends Paging3RemoteMediator {
    public final MyFavoritesListViewModel viewModel;
    /**
     * Cursor for the next append; when it is null, the knowledge id of the last loaded item is
     * used instead.
     */
    public String moreData = null;

    public FavoritesRemoteMediator(MyFavoritesListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String newMore = null;
        if (loadType == LoadType.APPEND) {
            newMore = moreData;
            if (newMore == null) {
                ArticleEntity model = (ArticleEntity) pagingState.lastItemOrNull();
                if (model != null) {
                    newMore = String.valueOf(model.getKnowledgeId());
                }
            }
        } else if (loadType == LoadType.PREPEND) {
            // Prepend makes no request and returns UserSession.completed(true) at once.
            return UserSession.completed(true);
        }
        PersistentCookieStore store = PersistentCookieStore.getInstance();
        // A refresh loads at least as many items as the adapter already shows, so 45 shown items
        // with initialLoadSize 30 reload 45; appends use pageSize.
        int loadSize = loadType == LoadType.REFRESH
                ? Math.max(viewModel.pagingAdapter.getItemCount(), pagingState.getConfig().initialLoadSize)
                : pagingState.getConfig().pageSize;
        JsonObject request = new JsonObject();
        if (newMore != null) {
            request.addProperty("moreData", newMore);
        }
        request.addProperty("size", Integer.valueOf(loadSize));
        request.addProperty("uuid", DeviceIdProvider.getUuid());
        // The cookie store's context field is used as the API client for the call.
        return ((KnowledgeApi) store.context)
                .listFavorites(request)
                .subscribeOn(Schedulers.io())
                .map(new PagingResultMapper(15, this, loadType))
                .onErrorReturn(new ResponseMapper(13));
    }
}
