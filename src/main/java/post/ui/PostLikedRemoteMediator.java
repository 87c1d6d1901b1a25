/*
 * Paging RemoteMediator for the accounts that liked the post selected in PostsViewModel, fetched
 * with listLikes on the io scheduler. Responses go through PostResponseMapper, which gets this
 * mediator, the load type and the post id. Appends use the server's moreData cursor or, lacking
 * it, the sort value of the last loaded like; prepends finish at once without a request.
 */
package post.ui;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import app.bean.SocialRepository;
import app.util.DeviceIdProvider;
import app.remote.ResponseMapper;
import app.session.UserSession;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.PostLikedEntity;
import com.garlador.client.ui.post.PostsViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class PostLikedRemoteMediator extends Paging3RemoteMediator {
    public final PostsViewModel viewModel;
    /**
     * Server cursor for the next append; null means the last loaded item's sort is used instead.
     */
    public String moreData = null;
    public int loadedCount = 0;

    public PostLikedRemoteMediator(PostsViewModel postsViewModel) {
        super();
        this.viewModel = postsViewModel;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String str = null;
        if (loadType == LoadType.APPEND) {
            String moreData = this.moreData;
            // With no cursor and nothing loaded, the request goes out with no moreData property.
            if (moreData == null) {
                PostLikedEntity postLikedEntity = (PostLikedEntity) pagingState.lastItemOrNull();
                if (postLikedEntity != null) {
                    str = String.valueOf(postLikedEntity.getSort());
                }
            } else {
                str = moreData;
            }
        } else if (loadType == LoadType.PREPEND) {
            return UserSession.successSingle(true);
        }
        // The post id is read on every load, so changing selectedItem changes which post the next
        // load asks about.
        Long postId = this.viewModel.selectedItem.getPostId();
        long longValue = postId;
        SocialRepository socialRepository = SocialRepository.getInstance();
        // A refresh requests initialLoadSize entries, an append pageSize.
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        JsonObject jsonObject = new JsonObject();
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        jsonObject.addProperty("size", Integer.valueOf(size));
        jsonObject.addProperty("postId", postId);
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        // Errors are turned into a result by ResponseMapper(13) instead of failing the load.
        return socialRepository.followApi.listLikes(jsonObject)
                .subscribeOn(Schedulers.io()).map(new PostResponseMapper(this, loadType, longValue, 1))
                .onErrorReturn(new ResponseMapper(13));
    }
}
