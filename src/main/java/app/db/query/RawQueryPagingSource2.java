/*
 * A Room limit/offset paging source like DbPagingSource, but it reads the database from a
 * BluetoothScanRepository's state field. That means the repository must come from its database
 * constructor. On each page load, convertRows picks a RawQueryMapper variant from kind and runs it
 * in a suspending database call.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import app.db.insert.RawQueryMapper;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.jvm.functions.Function1;

public final class RawQueryPagingSource2 extends LimitOffsetPagingSource {
    public final int kind;
    public final BluetoothScanRepository repository;

    @Override
    public Object convertRows(RoomRawQuery roomRawQuery, int i, kotlin.coroutines.Continuation continuation) {
        AppDatabase_Impl appDatabase_Impl;
        Function1 function1;
        // Kinds 0, 1 and 2 map to mapper variants 4, 5 and 6, which run read-only outside a
        // transaction. Every other kind uses variant 7, read-only but inside a transaction; for
        // example, kind 3 runs mapper 7 with inTransaction set to true.
        switch (this.kind) {
            case 0:
                appDatabase_Impl = (AppDatabase_Impl) this.repository.state;
                function1 = new RawQueryMapper(roomRawQuery, 4);
                return DBUtil.performSuspending(appDatabase_Impl, true, false, function1, continuation);
            case 1:
                appDatabase_Impl = (AppDatabase_Impl) this.repository.state;
                function1 = new RawQueryMapper(roomRawQuery, 5);
                return DBUtil.performSuspending(appDatabase_Impl, true, false, function1, continuation);
            case 2:
                appDatabase_Impl = (AppDatabase_Impl) this.repository.state;
                function1 = new RawQueryMapper(roomRawQuery, 6);
                return DBUtil.performSuspending(appDatabase_Impl, true, false, function1, continuation);
            default:
                appDatabase_Impl = (AppDatabase_Impl) this.repository.state;
                function1 = new RawQueryMapper(roomRawQuery, 7);
                return DBUtil.performSuspending(appDatabase_Impl, true, true, function1, continuation);
        }
    }

    public RawQueryPagingSource2(BluetoothScanRepository bluetoothScanRepository, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase_Impl, String[] tableNames, int i) {
        // The database and tableNames go to the superclass, which uses them for the page query and
        // for invalidation when those tables change; the repository is kept only as the source of
        // the database for convertRows.
        super(roomRawQuery, appDatabase_Impl, tableNames);
        this.kind = i;
        this.repository = bluetoothScanRepository;
    }
}
