/*
 * Paging source whose convertRows turns the page's raw query into rows by running a RawQueryMapper
 * on the database held in owner.target, read-only and outside a transaction. The constructor
 * arguments go straight to LimitOffsetPagingSource, which decides the page query and which tables
 * invalidate it.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import app.db.insert.RawQueryMapper;
import kotlin.coroutines.Continuation;

public final class ConvertPagingSource extends LimitOffsetPagingSource {

    public final int variant;

    public final ImageTransformer owner;

    public ConvertPagingSource(ImageTransformer owner, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase, String[] tables, int variant) {
        super(roomRawQuery, appDatabase, tables);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation continuation) {
        // variant 0 picks mapper kind 12 and every other value picks 13, so an unexpected variant
        // silently gets the second mapping; owner.target must hold an AppDatabase_Impl or the cast
        // fails.
        switch (variant){
            case 0:
                return DBUtil.performSuspending((AppDatabase_Impl) owner.target, true, false, new RawQueryMapper(roomRawQuery, 12), continuation);
            default:
                return DBUtil.performSuspending((AppDatabase_Impl) owner.target, true, false, new RawQueryMapper(roomRawQuery, 13), continuation);
        }
    }
}
