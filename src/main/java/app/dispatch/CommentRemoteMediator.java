/*
 * Paging RemoteMediator that fetches a post's comments from PostApi.listComments on the io
 * scheduler and hands each response to CommentPageMapper. The moreData and loadedCount fields live
 * here but are set by that mapper after each successful page, so they carry state from one load to
 * the next. Prepend loads finish at once, a refresh asks for initialLoadSize comments and an
 * append asks for pageSize after the cursor.
 */
package app.dispatch;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

import app.util.DeviceIdProvider;
import app.query.ResourceHelper;
import app.remote.ResponseMapper;
import app.session.UserSession;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.ui.art.ArtDetailViewModel;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import api.PostApi;

public final class CommentRemoteMediator extends Paging3RemoteMediator {
    public final ArtDetailViewModel artDetailViewModel;
    /**
     * Server cursor for the next append; null at start, and replaced by whatever each successful
     * response carries.
     */
    public String moreData = null;
    /**
     * Running sort number for stored comments, reset to zero by a refresh in CommentPageMapper.
     */
    public int loadedCount = 0;

    public CommentRemoteMediator(ArtDetailViewModel artDetailViewModel) {
        super();
        this.artDetailViewModel = artDetailViewModel;
    }

    @Override
    public final Single loadSingle(LoadType loadType, PagingState pagingState) {
        String str = null;
        if (loadType == LoadType.APPEND) {
            str = this.moreData;
            // Without a server cursor, the id of the last loaded comment becomes the cursor; with
            // nothing loaded, no moreData property is sent.
            if (str == null) {
                PostCommentEntity postCommentEntity = (PostCommentEntity) pagingState.lastItemOrNull();
                if (postCommentEntity != null) {
                    str = String.valueOf(postCommentEntity.getCommentId());
                }
            }
        } else if (loadType == LoadType.PREPEND) {
            // Comments are never loaded upward, so a prepend returns
            // UserSession.successSingle(true) without a network request.
            return UserSession.successSingle(true);
        }
        Long postId = this.artDetailViewModel.item.getPostId();
        long longValue = postId;
        ResourceHelper resourceHelper = ResourceHelper.getInstance();
        // A refresh asks for initialLoadSize comments, every other load for pageSize.
        int size = loadType == LoadType.REFRESH ? pagingState.getConfig().initialLoadSize : pagingState.getConfig().pageSize;
        JsonObject jsonObject = new JsonObject();
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        jsonObject.addProperty("size", Integer.valueOf(size));
        jsonObject.addProperty("postId", postId);
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        // Request errors are replaced through ResponseMapper(13) instead of failing the Single;
        // the page mapper receives this mediator so it can update moreData and loadedCount.
        return ((PostApi) resourceHelper.first).listComments(jsonObject).subscribeOn(Schedulers.io())
                .map(new CommentPageMapper(this, loadType, longValue, pagingState)).onErrorReturn(new ResponseMapper(13));
    }
}
