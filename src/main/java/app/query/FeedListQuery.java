/*
 * Loads a list of posts from the local database and emits it once through a Single. It reads the
 * whole feed when neither userId nor petId is set, one user's posts when userId is set, and
 * otherwise one pet's posts. Each branch builds a query object from time and mode and runs it
 * synchronously with DBUtil.performBlocking on the subscribing thread.
 */
package app.query;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import app.db.query.PostListQuery;
import app.db.query.PostDao;
import app.db.query.PostRelationLoader;
import app.db.query.PostStatementTask;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class FeedListQuery implements SingleOnSubscribe {
    public final Long userId;
    public final Long petId;
    public final long time;
    public final int mode;

    public FeedListQuery(int mode, long time, Long userId, Long petId) {
        this.userId = userId;
        this.petId = petId;
        this.time = time;
        this.mode = mode;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Long userId = this.userId;
        Long petId = this.petId;
        long time = this.time;
        int mode = this.mode;
        // The whole-feed case ignores both ids and builds a PostListQuery from mode, time and a
        // final argument of 2.
        if (userId == null && petId == null) {
            PostRelationLoader postDaoImpl = (PostRelationLoader) AppDatabase.getInstance().getPostDao();
            postDaoImpl.getClass();
            PostListQuery feedPostsQuery = new PostListQuery(mode, time, 2);
            List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, feedPostsQuery);
            singleEmitter.onSuccess(list);
        } else if (userId != null) {
            PostDao postDao = AppDatabase.getInstance().getPostDao();
            long ownerId = userId;
            PostRelationLoader postDaoImpl = (PostRelationLoader) postDao;
            postDaoImpl.getClass();
            PostStatementTask postStatementTask = new PostStatementTask(ownerId, time, mode, 1);
            List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, postStatementTask);
            singleEmitter.onSuccess(list);
        } else {
            PostDao postDao = AppDatabase.getInstance().getPostDao();
            long ownerId = petId;
            PostRelationLoader postDaoImpl = (PostRelationLoader) postDao;
            postDaoImpl.getClass();
            PostStatementTask postStatementTask = new PostStatementTask(ownerId, time, mode, 2);
            List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, postStatementTask);
            singleEmitter.onSuccess(list);
        }
    }
}
