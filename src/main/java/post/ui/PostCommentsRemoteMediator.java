/*
 * Fetches comment pages for the view model's post from the server as a Paging remote mediator.
 * Each load builds a JSON request holding an optional continuation key, the page size, the post id
 * and the device uuid. It calls listComments on the IO scheduler and passes the response to
 * PostResponseMapper kind 0. That mapper stores the comments and writes the next cursor and
 * running sort position back into this instance. Prepend loads finish at once without a request,
 * and request errors are turned into values by ResponseMapper(13).
 */
package post.ui;

import androidx.annotation.NonNull;
import androidx.paging.LoadType;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.post.PostCommentsViewModel;

import app.util.DeviceIdProvider;
import app.remote.ResponseMapper;
import app.session.UserSession;
import app.bean.SocialRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class PostCommentsRemoteMediator extends Paging3RemoteMediator {

    public final PostCommentsViewModel viewModel;

    // 服务器端分页cursor
    public String cursor = null;

    // 维护comment顺序 sort
    public int position = 0;

    public PostCommentsRemoteMediator(@NonNull PostCommentsViewModel vm) {
        viewModel = vm;
    }

    @NonNull
    @Override
    public Single loadSingle(@NonNull LoadType loadType,
                             @NonNull PagingState pagingState) {
        // Stays null for REFRESH, so the first page is requested without a continuation key.
        String moreData = null;
        int pageSize;
        if (loadType == LoadType.APPEND) {
            // Without a server cursor, continue from the last loaded item
            if (cursor == null) {
                PostCommentEntity item = (PostCommentEntity) pagingState.lastItemOrNull();
                if (null != item) {
                    // The last item's comment id becomes the key; for example a last id of 1057
                    // sends "1057", and with no items loaded no key is sent.
                    moreData = String.valueOf(item.getCommentId());
                }
            } else {
                moreData = cursor;
            }
        } else if (loadType == LoadType.PREPEND) {
            // Returns at once without any network call.
            return UserSession.successSingle(true);
        }

        Long petId = viewModel.postItem.getPostId();
        // Unboxing throws NullPointerException if the post has no id.
        long l_petId = petId;

        SocialRepository repository = SocialRepository.getInstance();
        // REFRESH uses initialLoadSize, APPEND uses pageSize
        pageSize = (loadType == LoadType.REFRESH) ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;

        JsonObject params = new JsonObject();
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", Integer.valueOf(pageSize));
        params.addProperty("postId", petId);
        params.addProperty("uuid", DeviceIdProvider.getUuid());

        // The mapper receives this instance and the load type, so a refresh can reset the sort
        // counter; onErrorReturn turns failures into a value instead of an error.
        return repository.followApi.listComments(params)
                .subscribeOn(Schedulers.io())
                .map(new PostResponseMapper(this, loadType, l_petId, 0))
                .onErrorReturn(new ResponseMapper(13));
    }
}
