package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of three WorkSpecDao_Impl operations over a list of ids, chosen by switchIndex.
 */
public final class WorkStatusByIdsQuery implements Function1 {
    public final int switchIndex;
    public final String sql;
    public final List ids;
    public final WorkSpecDao_Impl dao;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // 0, 1 and any other value are the list, LiveData and Flow forms of the work infos by ids. The sql and ids list pass through
        // unchanged. The argument must be a SQLiteConnection or the cast throws.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecQueries.getWorkStatusPojoForIds(this.sql, this.ids, (SQLiteConnection) argument);
            case 1:
                return WorkSpecQueries.getWorkStatusPojoForIds(this.sql, this.ids, (SQLiteConnection) argument);
            default:
                return WorkSpecQueries.getWorkStatusPojoForIds(this.sql, this.ids, (SQLiteConnection) argument);
        }
    }

    public WorkStatusByIdsQuery(String sql, List ids, WorkSpecDao_Impl dao, int switchIndex) {
        this.switchIndex = switchIndex;
        this.sql = sql;
        this.ids = ids;
        this.dao = dao;
    }
}
