/*
 * Runs a limited moment query against the app's Room database and emits the list through an RxJava
 * SingleEmitter. It works like the paged query: it has a filter id, two bounds and a limit but no
 * offset or mode. subscribe blocks the subscribing thread until the result is ready.
 */
package moments;

import androidx.room.util.DBUtil;

import app.db.query.CacheFileExporter;
import app.db.query.MomentDetailLimitQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class MomentPageQuery implements SingleOnSubscribe {
    public final Long filterId;
    public final long firstBound;
    public final long secondBound;
    public final int limit;

    public MomentPageQuery(Long filterId, long firstBound, long secondBound, int limit) {
        this.filterId = filterId;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
        this.limit = limit;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        AppDatabase instance = AppDatabase.getInstance();
        CacheFileExporter dao = instance.getCacheFileExporter();
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) dao.source;
        // The bounds are passed reversed, secondBound before firstBound. The query runs through
        // the database that backs the DAO, and that database must be an AppDatabase_Impl for the
        // cast to succeed.
        MomentDetailLimitQuery momentDetailLimitQuery = new MomentDetailLimitQuery(this.filterId, this.secondBound, this.firstBound, this.limit);
        singleEmitter.onSuccess((List) DBUtil.performBlocking(appDatabase_Impl, true, false, momentDetailLimitQuery));
    }
}
