/*
 * Pages the rows of a raw Room query through LimitOffsetPagingSource, which supplies the paging
 * and passes each page's query to convertRows. The index fixed at construction picks which
 * RawQueryMapper variant turns that query into results. The mapping runs through
 * DBUtil.performSuspending on the database held by the PetQueryHolder.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import app.db.insert.RawQueryMapper;
import kotlin.coroutines.Continuation;

public final class RawQueryPagingSource extends LimitOffsetPagingSource {
    public final PetQueryHolder holder;
    public final int $index;
    public RawQueryPagingSource(PetQueryHolder petQueryHolder, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase, String[] tableNames, int index) {
        // The query, database and table names go to the superclass, which watches those tables and
        // invalidates the source when they change.
        super(roomRawQuery, appDatabase, tableNames);
        this.$index = index;
        this.holder = petQueryHolder;
    }
    // Each index selects its own row mapping variant
    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation continuation) {
        RawQueryPagingSource rawQueryPagingSource = this;
        RoomRawQuery query = roomRawQuery;
        // Indexes 0 to 6 map to mapper codes 22 to 28 (index plus 22), and any other index,
        // negative ones included, maps to 29. Each call is read-only and runs outside a
        // transaction, on the holder's source cast to AppDatabase_Impl.
        switch (this.$index) {
            case 0:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 22), continuation);
            case 1:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 23), continuation);
            case 2:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 24), continuation);
            case 3:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 25), continuation);
            case 4:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 26), continuation);
            case 5:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 27), continuation);
            case 6:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 28), continuation);
            default:
                return DBUtil.performSuspending((AppDatabase_Impl)rawQueryPagingSource.holder.source, true, false, new RawQueryMapper(query, 29), continuation);
        }
    }
}
