package dao;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import app.db.insert.RawQueryMapper;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * Room paging source over friend rows read through a FriendDao's database. tableNames are the
 * tables whose changes invalidate it. Kind 0, the friend picker, reads plain friend rows through
 * RawQueryMapper kind 4; any other kind reads them through kind 5, the same columns and mapping.
 * Rows are read outside a transaction on a read-only connection.
 */
public final class FriendPagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final FriendDao dao;

    public FriendPagingSource(FriendDao dao, RoomRawQuery query, AppDatabase_Impl database, String[] tableNames, int kind) {
        super(query, database, tableNames);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object convertRows(RoomRawQuery query, int itemCount, Continuation continuation) {
        int mapperKind = this.kind == 0 ? 4 : 5;
        return DBUtil.performSuspending(this.dao.database, true, false, new RawQueryMapper(query, mapperKind), continuation);
    }
}
