/*
 * Paging RemoteMediator for the follow lists, fetching from listFollows and turning responses into
 * paging results with PagingResultMapper(1). The view model chooses the list type through
 * showFollowed and supplies its adapter's item count, so a refresh reloads at least as many rows
 * as are shown. Appends send the server's moreData cursor, or when that is null the number of
 * loaded items as an offset; prepends finish at once.
 */
package post.ui;

import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import app.bean.SocialRepository;
import app.util.DeviceIdProvider;
import app.dispatch.PagingResultMapper;
import app.remote.ResponseMapper;
import app.session.UserSession;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.ui.post.PostFollowListViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;

public final class PostFollowRemoteMediator extends Paging3RemoteMediator {
    public final PostFollowListViewModel viewModel;
    /**
     * Server cursor read by appends; null means the loaded item count is sent instead.
     */
    public String moreData = null;

    public PostFollowRemoteMediator(PostFollowListViewModel postFollowListViewModel) {
        super();
        this.viewModel = postFollowListViewModel;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String str = null;
        if (loadType == LoadType.APPEND) {
            str = this.moreData;
            if (str == null) {
                // Sums items across all loaded pages: pages of 20 and 15 give the offset "35".
                Iterator it = pagingState.getPages().iterator();
                int i = 0;
                while (it.hasNext()) {
                    i += ((PagingSource.LoadResult.Page) it.next()).getData().size();
                }
                str = String.valueOf(i);
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.successSingle(true);
        }
        SocialRepository socialRepository = SocialRepository.getInstance();
        LoadType loadType2 = LoadType.REFRESH;
        PostFollowListViewModel postFollowListViewModel = this.viewModel;
        // Refresh size never drops below what the adapter already shows: with 45 items shown and
        // initialLoadSize 30, it asks for 45.
        int size = loadType == loadType2 ? Math.max(postFollowListViewModel.adapter.getItemCount(), pagingState.getConfig().initialLoadSize) : pagingState.getConfig().pageSize;
        JsonObject jsonObject = new JsonObject();
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        jsonObject.addProperty("size", Integer.valueOf(size));
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        // type is 1 when showFollowed is true and 2 otherwise.
        jsonObject.addProperty("type", Integer.valueOf(!postFollowListViewModel.showFollowed ? 2 : 1));
        return socialRepository.followApi.listFollows(jsonObject).subscribeOn(Schedulers.io()).map(new PagingResultMapper(1, this, loadType)).onErrorReturn(new ResponseMapper(13));
    }
}
