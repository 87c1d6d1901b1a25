/*
 * A Room limit/offset paging source whose rows are converted by running a RawQueryReader on the
 * helper's database. The database is run read-only and outside a transaction. classId picks which
 * reader variant is used.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class MomentDetailPagingSource extends LimitOffsetPagingSource {

    public final int classId;
    /**
     * Its values field must hold the AppDatabase_Impl, as only the database constructor of
     * TagQueryHelper sets it up, or the cast in convertRows fails.
     */
    public final TagQueryHelper helper;

    public MomentDetailPagingSource(TagQueryHelper tagQueryHelper, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase_Impl, String[] strArr, int classId) {
        super(roomRawQuery, appDatabase_Impl, strArr);
        this.classId = classId;
        this.helper = tagQueryHelper;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int limit, Continuation continuation) {
        // 0 builds the reader with code 23, and any other value builds it with code 24. The given
        // limit is not used here.
        switch (classId) {
            case 0:
                // The two flags ask for a read-only run without a transaction, which suits a pure
                // row read.
                return DBUtil.performSuspending(
                        (AppDatabase_Impl) this.helper.values, true, false,
                        new RawQueryReader(roomRawQuery, 23),
                        continuation);
            default:
                return DBUtil.performSuspending(
                        (AppDatabase_Impl) this.helper.values, true, false,
                        new RawQueryReader(roomRawQuery, 24),
                        continuation);
        }
    }
}
