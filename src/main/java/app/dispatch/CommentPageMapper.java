/*
 * Turns one comment-list response into a Paging RemoteMediator result and stores the page in the
 * database. CommentRemoteMediator builds one per load, and this mapper writes back into that
 * mediator's moreData cursor and loadedCount counter, so sort order continues across pages. A
 * non-200 code becomes an Error result; otherwise comments are tagged with the post id and a
 * running sort, saved, and Success reports the end of pagination when the page came back short.
 */
package app.dispatch;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import androidx.room.util.DBUtil;

import app.db.query.DbOperation;
import app.db.query.PostRelationLoader;
import app.query.DbWriteTask;
import app.query.ResourceHelper;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostCommentEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.functions.Function;

import java.util.List;

public final class CommentPageMapper implements Function {
    public final CommentRemoteMediator mediator;
    public final LoadType loadType;
    public final long postId;
    public final PagingState pagingState;

    public CommentPageMapper(CommentRemoteMediator mediator, LoadType loadType, long postId, PagingState pagingState) {
        this.mediator = mediator;
        this.loadType = loadType;
        this.postId = postId;
        this.pagingState = pagingState;
    }

    @Override
    public final Object apply(Object response) {
        ResponseData responseData = (ResponseDataV2) response;
        CommentRemoteMediator mediator = this.mediator;
        // Any code other than 200 stops here, leaving the mediator's cursor and count untouched.
        if (200 != responseData.getCode()) {
            return new RemoteMediator.MediatorResult.Error(new Throwable(responseData.getMessage()));
        }
        mediator.moreData = ((ResponseDataV2.DataV2) responseData.getData()).getMoreData();
        if (loadType == LoadType.REFRESH) {
            // A refresh restarts sort numbering at zero, so a reloaded first page takes positions
            // 0, 1, 2 again.
            mediator.loadedCount = 0;
        }
        List<PostCommentEntity> list = ((ResponseDataV2.DataV2) responseData.getData()).getList();
        for (PostCommentEntity postCommentEntity : list) {
            postCommentEntity.setPostId(postId);
            // Each comment takes the current count as its sort, then the count advances: with
            // loadedCount 20 and three comments, they get sorts 20, 21 and 22, and the count ends
            // at 23.
            int i = mediator.loadedCount;
            mediator.loadedCount = i + 1;
            postCommentEntity.setSort(i);
        }
        ResourceHelper.getInstance();
        boolean refresh = loadType == LoadType.REFRESH;
        // DbWriteTask keys its clear on the first item, so an empty refresh page only clears the
        // post's cached comments.
        if (!list.isEmpty()) {
            AppDatabase.getInstance().runInTransaction(new DbWriteTask(0, list, refresh));
        } else if (refresh) {
            PostRelationLoader clearDao = (PostRelationLoader) AppDatabase.getInstance().postDao();
            // Runs DbOperation for this post on the post DAO's database as a blocking call instead
            // of through DbWriteTask, since there is no first item to key on.
            DBUtil.performBlocking(clearDao.database, false, true, new DbOperation(postId, 11));
        }
        // Pagination ends when fewer comments than pageSize arrived: with pageSize 20, a page of
        // 12 ends it and a full page of 20 does not.
        return new RemoteMediator.MediatorResult.Success(list.size() < pagingState.getConfig().pageSize);
    }
}
