/*
 * A Room limit/offset paging source whose convertRows maps each page of a raw query through a
 * RawQueryReader inside a suspending database call. The database comes from the parent task's
 * payload, so the parent must be built with its database constructor.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

public final class DbPagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final AiChatHistoryTask parent;

    @Override
    public Object convertRows(RoomRawQuery roomRawQuery, int i, kotlin.coroutines.Continuation continuation) {
        Object performSuspending;
        // Kind 0 uses reader variant 0 and every other kind uses variant 1. Both calls are
        // read-only and run outside a transaction.
        switch (this.kind) {
            case 0:
                performSuspending = DBUtil.performSuspending((AppDatabase_Impl) this.parent.payload, true, false, new RawQueryReader(roomRawQuery, 0), continuation);
                break;
            default:
                performSuspending = DBUtil.performSuspending((AppDatabase_Impl) this.parent.payload, true, false, new RawQueryReader(roomRawQuery, 1), continuation);
                break;
        }
        return performSuspending;
    }

    public DbPagingSource(AiChatHistoryTask aiChatHistoryTask, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase_Impl, String[] tableNames, int i) {
        // The superclass receives tableNames and invalidates this source when any of those tables
        // change.
        super(roomRawQuery, appDatabase_Impl, tableNames);
        this.kind = i;
        this.parent = aiChatHistoryTask;
    }
}
