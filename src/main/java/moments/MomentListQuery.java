/*
 * Runs a paged moment query against the app's Room database and emits the resulting list through
 * an RxJava SingleEmitter. The constructor fixes a filter id, two bounds, an offset, a limit and a
 * mode. subscribe gets the database that backs the DAO, builds a MomentDetailPageQuery from those
 * fields and runs it as a blocking call, so the subscribing thread waits until the list is ready.
 */
package moments;

import androidx.room.util.DBUtil;

import app.db.query.CacheFileExporter;
import app.db.query.MomentDetailPageQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class MomentListQuery implements SingleOnSubscribe {
    /**
     * Only the value 0 is treated specially. Every other value, negative ones included, takes the
     * default branch.
     */
    public final int mode;
    public final Long filterId;
    /**
     * The bounds are handed to the query in reverse order, secondBound before firstBound. A change
     * to the order here also changes which bound the query receives in each position.
     */
    public final long firstBound;
    public final long secondBound;
    public final int offset;
    public final int limit;

    public MomentListQuery(Long filterId, long firstBound, long secondBound, int offset, int limit, int mode) {
        this.mode = mode;
        this.filterId = filterId;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
        this.offset = offset;
        this.limit = limit;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // The mode is passed on to the query as its last argument: 0 for mode 0, 1 otherwise.
        switch (this.mode) {
            case 0: {
                AppDatabase instance = AppDatabase.getInstance();
                CacheFileExporter dao = instance.getCacheFileExporter();
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) dao.source;
                // The DAO's source field holds the database, and the cast to AppDatabase_Impl
                // needs it to be that class. The arguments are passed as filterId, secondBound,
                // firstBound, offset, limit, then 0. For example, bounds (100, 200) arrive at the
                // query as 200 then 100.
                MomentDetailPageQuery momentDetailPageQuery = new MomentDetailPageQuery(this.filterId, this.secondBound, this.firstBound, this.offset, this.limit, 0);
                // performBlocking returns only once the query has finished, and its result is cast
                // to List before onSuccess. An exception from the query leaves subscribe before
                // onSuccess is reached.
                singleEmitter.onSuccess((List) DBUtil.performBlocking(appDatabase_Impl, true, false, momentDetailPageQuery));
                return;
            }
            default: {
                AppDatabase instance = AppDatabase.getInstance();
                CacheFileExporter dao = instance.getCacheFileExporter();
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) dao.source;
                MomentDetailPageQuery momentDetailPageQuery = new MomentDetailPageQuery(this.filterId, this.secondBound, this.firstBound, this.offset, this.limit, 1);
                singleEmitter.onSuccess((List) DBUtil.performBlocking(appDatabase_Impl, true, false, momentDetailPageQuery));
                return;
            }
        }
    }
}
