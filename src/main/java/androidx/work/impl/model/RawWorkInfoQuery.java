package androidx.work.impl.model;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of three RawWorkInfoDao_Impl raw queries, chosen by switchIndex.
 */
public final class RawWorkInfoQuery implements Function1 {
    public final int switchIndex;
    public final String sql;
    public final RoomRawQuery roomQuery;
    public final RawWorkInfoDao_Impl dao;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // 0, 1 and any other value are the list, LiveData and Flow forms of the same raw query. The argument is cast to SQLiteConnection,
        // so anything else throws ClassCastException.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecQueries.getWorkInfoPojos(this.sql, this.roomQuery, (SQLiteConnection) argument);
            case 1:
                return WorkSpecQueries.getWorkInfoPojos(this.sql, this.roomQuery, (SQLiteConnection) argument);
            default:
                return WorkSpecQueries.getWorkInfoPojos(this.sql, this.roomQuery, (SQLiteConnection) argument);
        }
    }

    /**
     * The same sql and roomQuery pair reaches whichever method switchIndex selects.
     */
    public RawWorkInfoQuery(String sql, RoomRawQuery roomQuery, RawWorkInfoDao_Impl dao, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sql = sql;
        this.roomQuery = roomQuery;
        this.dao = dao;
    }
}
