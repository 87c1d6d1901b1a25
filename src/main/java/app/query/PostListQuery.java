/*
 * Loads one page of posts from the local database and emits it through a Single. The query is
 * chosen by mode and by which of userId and petId is set. With neither id the page comes from
 * PostPageQuery; with an id it comes from OwnerPostPageQuery keyed by that id. limit, offset and
 * time reach every query unchanged. Each query runs synchronously in DBUtil.performBlocking on the
 * subscribing thread, so the caller's scheduler picks the thread.
 */
package app.query;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import app.db.query.PostDao;
import app.db.query.OwnerPostPageQuery;
import app.db.query.PostPageQuery;
import app.db.query.PostRelationLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class PostListQuery implements SingleOnSubscribe {
    public final int mode;
    public final Long userId;
    public final Long petId;
    public final long time;
    public final int limit;
    public final int offset;

    /**
     * mode is the last constructor argument, after offset, so callers must not pass it in field
     * order.
     */
    public PostListQuery(Long userId, Long petId, long time, int limit, int offset, int mode) {
        this.mode = mode;
        this.userId = userId;
        this.petId = petId;
        this.time = time;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Long userId = this.userId;
        Long petId = this.petId;
        long time = this.time;
        int limit = this.limit;
        int offset = this.offset;
        // Only mode 0 is handled on its own; every other value, negative ones included, takes the
        // default branch.
        switch (mode) {
            case 0:
                // With neither id set, PostPageQuery gets 0 as its third argument here and 1 in
                // the default branch.
                if (userId == null && petId == null) {
                    PostRelationLoader postDaoImpl = (PostRelationLoader) AppDatabase.getInstance().getPostDao();
                    postDaoImpl.getClass();
                    PostPageQuery postPageQuery = new PostPageQuery(limit, offset, 0, time);
                    List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, postPageQuery);
                    singleEmitter.onSuccess(list);
                    return;
                } else if (userId != null) {
                    PostDao postDao = AppDatabase.getInstance().getPostDao();
                    long ownerId = userId;
                    PostRelationLoader postDaoImpl = (PostRelationLoader) postDao;
                    postDaoImpl.getClass();
                    // In mode 0 the third OwnerPostPageQuery argument is 2 for a user and 3 for a
                    // pet. In the default branch it is 1 for a user and 0 for a pet, so the same
                    // id gives a different query when only mode changes.
                    OwnerPostPageQuery ownerQuery = new OwnerPostPageQuery(limit, offset, 2, ownerId, time);
                    List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, ownerQuery);
                    singleEmitter.onSuccess(list);
                    return;
                } else {
                    PostDao postDao = AppDatabase.getInstance().getPostDao();
                    long ownerId = petId;
                    PostRelationLoader postDaoImpl = (PostRelationLoader) postDao;
                    postDaoImpl.getClass();
                    OwnerPostPageQuery ownerQuery = new OwnerPostPageQuery(limit, offset, 3, ownerId, time);
                    List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, ownerQuery);
                    singleEmitter.onSuccess(list);
                    return;
                }
            default:
                if (userId == null && petId == null) {
                    PostRelationLoader postDaoImpl = (PostRelationLoader) AppDatabase.getInstance().getPostDao();
                    postDaoImpl.getClass();
                    // Same page query as mode 0, except that the third argument is 1.
                    PostPageQuery postPageQuery = new PostPageQuery(limit, offset, 1, time);
                    List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, postPageQuery);
                    singleEmitter.onSuccess(list);
                    return;
                } else if (userId != null) {
                    PostDao postDao = AppDatabase.getInstance().getPostDao();
                    long ownerId = userId;
                    PostRelationLoader postDaoImpl = (PostRelationLoader) postDao;
                    postDaoImpl.getClass();
                    // The user branch of the default mode passes 1, where mode 0 passes 2.
                    OwnerPostPageQuery ownerQuery = new OwnerPostPageQuery(limit, offset, 1, ownerId, time);
                    List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, ownerQuery);
                    singleEmitter.onSuccess(list);
                    return;
                } else {
                    PostDao postDao = AppDatabase.getInstance().getPostDao();
                    long ownerId = petId;
                    PostRelationLoader postDaoImpl = (PostRelationLoader) postDao;
                    postDaoImpl.getClass();
                    // The pet branch of the default mode passes 0, where mode 0 passes 3.
                    OwnerPostPageQuery ownerQuery = new OwnerPostPageQuery(limit, offset, 0, ownerId, time);
                    List list = (List) DBUtil.performBlocking(postDaoImpl.database, true, false, ownerQuery);
                    singleEmitter.onSuccess(list);
                    return;
                }
        }
    }
}
