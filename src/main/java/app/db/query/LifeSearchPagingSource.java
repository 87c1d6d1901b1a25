/*
 * Supplies Room limit/offset paging over a raw query, converting each loaded page on the database
 * that a PhotoFileTask carries. pageKind picks which RawQueryMapper variant turns the page's rows
 * into results, while the paging itself comes from the Room base class.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import app.db.insert.RawQueryMapper;

import kotlin.coroutines.Continuation;

public final class LifeSearchPagingSource extends LimitOffsetPagingSource {
    public final PhotoFileTask factory;
    public final int pageKind;

    public LifeSearchPagingSource(PhotoFileTask photoFileTask, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase_Impl, String[] strArr, int i) {
        super(roomRawQuery, appDatabase_Impl, strArr);
        this.pageKind = i;
        this.factory = photoFileTask;
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation continuation) {
        switch (this.pageKind) {
            case 0:
                // The cast holds only when the PhotoFileTask was built with its database
                // constructor, which stores the database as payload.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.factory.payload;
                // Runs the mapper read-only and outside a transaction, suspending until the page
                // rows are converted.
                return DBUtil.performSuspending(appDatabase_Impl, true, false, new RawQueryMapper(roomRawQuery, 2), continuation);
            default:
                AppDatabase_Impl appDatabase_Impl2 = (AppDatabase_Impl) this.factory.payload;
                return DBUtil.performSuspending(appDatabase_Impl2, true, false, new RawQueryMapper(roomRawQuery, 3), continuation);
        }
    }
}
