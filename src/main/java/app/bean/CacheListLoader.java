/*
 * Loads a list for one id when call() runs. It issues a blocking, read-only Room query through the
 * getDaoB DAO, using DbOperation selector 9, on the calling thread.
 */
package app.bean;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import app.db.query.DbOperation;
import app.db.query.PostRelationLoader;

import java.util.List;
import java.util.concurrent.Callable;

public final class CacheListLoader implements Callable {
    public final long id;

    public CacheListLoader(long id) {
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PostRelationLoader dao = (PostRelationLoader) AppDatabase.getInstance().getDaoB();
        return (List) DBUtil.performBlocking(dao.database, true, false, new DbOperation(this.id, 9));
    }
}
