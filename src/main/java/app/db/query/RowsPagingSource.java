/*
 * Paging source whose convertRows runs a RawQueryReader over the page's raw query on the database
 * in owner.holder, read-only and outside a transaction. The variant chooses the reader kind, and
 * the page query and the tables watched for invalidation are left to LimitOffsetPagingSource.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class RowsPagingSource extends LimitOffsetPagingSource {

    public final int variant;

    /**
     * holder is cast to AppDatabase_Impl, so the owner must be a DeviceReporter built with a
     * database (mode 0).
     */
    public final DeviceReporter owner;

    public RowsPagingSource(DeviceReporter owner, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase, String[] tables, int variant) {
        super(roomRawQuery, appDatabase, tables);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation continuation) {
        // Variants 0, 1 and 2 map to reader kinds 17, 18 and 19; any other value, including
        // negative ones, falls to kind 20.
        switch (variant){
            case 0:
                return DBUtil.performSuspending((AppDatabase_Impl) owner.holder, true, false, new RawQueryReader(roomRawQuery, 17), continuation);
            case 1:
                return DBUtil.performSuspending((AppDatabase_Impl) owner.holder, true, false, new RawQueryReader(roomRawQuery, 18), continuation);
            case 2:
                return DBUtil.performSuspending((AppDatabase_Impl) owner.holder, true, false, new RawQueryReader(roomRawQuery, 19), continuation);
            default:
                return DBUtil.performSuspending((AppDatabase_Impl) owner.holder, true, false, new RawQueryReader(roomRawQuery, 20), continuation);
        }
    }
}
