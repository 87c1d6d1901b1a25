/*
 * Looks up a single row by id in the app database and hands it to an RxJava emitter, with mode
 * choosing the table and the emitter path. The Single path loads a post in mode 1, or a note
 * detail in any other mode. The Observable path loads a post detail in mode 0, or a tag entity in
 * any other mode. Every query runs synchronously on the subscribing thread, either through
 * DBUtil.performBlocking or through the DAO directly. The caller's scheduler therefore decides
 * which thread does the blocking read.
 */
package app.query;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.PostDetail;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.TagEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import app.db.query.DaoHolder;
import app.db.query.DbQueryLambda;
import app.db.query.DeviceDaoImpl;
import app.db.query.PostDao;
import app.db.query.PostRelationLoader;

public final class DetailLoader implements ObservableOnSubscribe, SingleOnSubscribe {
    public final int mode;
    public final long id;

    public DetailLoader(long id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    /**
     * A missing post or note is never reported as an error: a new empty entity is emitted instead.
     * Subscribers must therefore check its fields rather than expect a failure.
     */
    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        switch (mode) {
            case 1:
                PostDao postDao = AppDatabase.getInstance().getPostDao();
                long postId = id;
                PostEntity postById = ((PostRelationLoader) postDao).getPostById(postId);
                if (postById != null) {
                    singleEmitter.onSuccess(postById);
                    return;
                } else {
                    singleEmitter.onSuccess(new PostEntity());
                    return;
                }
            default:
                DaoHolder daoHolder = AppDatabase.getInstance().getNoteDao();
                // getClass() only makes a null DAO holder fail at once with a
                // NullPointerException.
                daoHolder.getClass();
                androidx.room.support.SingleIdStatement noteQuery = new androidx.room.support.SingleIdStatement(id, 25);
                // performBlocking runs the id-bound statement on the note DAO's database and
                // returns its result, which is cast to NoteDetail. A null result becomes a blank
                // NoteDetail.
                NoteDetail noteDetail = (NoteDetail) DBUtil.performBlocking((AppDatabase_Impl) daoHolder.database, true, false, noteQuery);
                if (noteDetail == null) {
                    singleEmitter.onSuccess(new NoteDetail());
                    return;
                } else {
                    singleEmitter.onSuccess(noteDetail);
                    return;
                }
        }
    }

    /**
     * Unlike the Single path, a missing post detail emits nothing and just completes, so the
     * subscriber sees an empty stream. A missing tag still emits a blank TagEntity.
     */
    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        switch (mode) {
            case 0:
                PostRelationLoader postDaoImpl = (PostRelationLoader) AppDatabase.getInstance().getPostDao();
                postDaoImpl.getClass();
                DbQueryLambda dbQueryLambda = new DbQueryLambda(postDaoImpl, id, 1);
                // DbQueryLambda wraps the post DAO and id with selector 1. This is the only query
                // here that passes true as the last flag to performBlocking.
                PostDetail postDetail = (PostDetail) DBUtil.performBlocking(postDaoImpl.database, true, true, dbQueryLambda);
                if (postDetail == null) {
                    observableEmitter.onComplete();
                    return;
                } else {
                    observableEmitter.onNext(postDetail);
                    observableEmitter.onComplete();
                    return;
                }
            default:
                DeviceDaoImpl deviceDaoImpl = (DeviceDaoImpl) AppDatabase.getInstance().getDeviceDao();
                deviceDaoImpl.getClass();
                androidx.room.support.SingleIdStatement tagQuery = new androidx.room.support.SingleIdStatement(id, 19);
                TagEntity tagEntity = (TagEntity) DBUtil.performBlocking(deviceDaoImpl.database, true, false, tagQuery);
                if (tagEntity != null) {
                    observableEmitter.onNext(tagEntity);
                } else {
                    observableEmitter.onNext(new TagEntity());
                }
                observableEmitter.onComplete();
                return;
        }
    }
}
