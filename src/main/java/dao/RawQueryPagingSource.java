package dao;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import app.db.insert.RawQueryMapper;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * Room paging source over friend rows read through a FriendDao's database. tableNames are the
 * tables whose changes invalidate it. Kind 3, the chat list, reads each friend joined with its
 * latest message through RawQueryMapper kind 7; any other kind reads plain friend rows through
 * kind 4.
 * Rows are read on a read-only connection; the joined read runs in a transaction so both tables
 * are seen in one state.
 */
public final class RawQueryPagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final FriendDao dao;

    public RawQueryPagingSource(FriendDao dao, RoomRawQuery query, AppDatabase_Impl database, String[] tableNames, int kind) {
        super(query, database, tableNames);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Object convertRows(RoomRawQuery query, int itemCount, Continuation continuation) {
        int mapperKind = this.kind == 3 ? 7 : 4;
        return DBUtil.performSuspending(this.dao.database, true, mapperKind == 7, new RawQueryMapper(query, mapperKind), continuation);
    }
}
