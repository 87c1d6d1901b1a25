/*
 * Room paging source that converts each page's rows by running a RawQueryMapper on the owner's
 * database, with sourceType choosing the mapper's code.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

import app.db.insert.RawQueryMapper;

public final class PetPagingSource extends LimitOffsetPagingSource {
    public final int sourceType;
    public final DaoHolder owner;

    public PetPagingSource(DaoHolder owner, RoomRawQuery query, AppDatabase_Impl db, String[] tables, int sourceType) {
        super(query, db, tables);
        this.sourceType = sourceType;
        this.owner = owner;
    }

    @Override
    public final Object convertRows(RoomRawQuery query, int itemCount, Continuation continuation) {
        // sourceType 0, 1 and 2 pass codes 17, 18 and 19; any other value, negatives included,
        // passes 20. owner must come from DaoHolder's AppDatabase_Impl constructor, because
        // database is cast to AppDatabase_Impl, and the read runs as a suspending call.
        switch (this.sourceType) {
            case 0:
                return DBUtil.performSuspending(
                        (AppDatabase_Impl)this.owner.database, true, false, new RawQueryMapper(query, 17), continuation);
            case 1:
                return DBUtil.performSuspending(
                        (AppDatabase_Impl)this.owner.database, true, false, new RawQueryMapper(query, 18), continuation);
            case 2:
                return DBUtil.performSuspending(
                        (AppDatabase_Impl)this.owner.database, true, false, new RawQueryMapper(query, 19), continuation);
            default:
                return DBUtil.performSuspending(
                        (AppDatabase_Impl)this.owner.database, true, false, new RawQueryMapper(query, 20), continuation);
        }
    }
}
