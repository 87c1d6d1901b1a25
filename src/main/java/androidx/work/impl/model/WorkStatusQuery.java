package androidx.work.impl.model;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several WorkSpecDao_Impl operations taking a string, chosen by switchIndex.
 */
public final class WorkStatusQuery implements Function1 {
    public final int switchIndex;
    public final String id;
    public final WorkSpecDao_Impl dao;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Case 0 reads the work info of the id; 1 to 3 those tagged with it (list, Flow, LiveData);
        // 4, 5 and any other value those under it as unique name. Each gets the connection cast
        // from the argument.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecQueries.getWorkStatusPojoForId(this.id, (SQLiteConnection) argument);
            case 1:
                return WorkSpecQueries.getWorkStatusPojoForTag(this.id, (SQLiteConnection) argument);
            case 2:
                return WorkSpecQueries.getWorkStatusPojoForTag(this.id, (SQLiteConnection) argument);
            case 3:
                return WorkSpecQueries.getWorkStatusPojoForTag(this.id, (SQLiteConnection) argument);
            case 4:
                return WorkSpecQueries.getWorkStatusPojoForName(this.id, (SQLiteConnection) argument);
            case 5:
                return WorkSpecQueries.getWorkStatusPojoForName(this.id, (SQLiteConnection) argument);
            default:
                return WorkSpecQueries.getWorkStatusPojoForName(this.id, (SQLiteConnection) argument);
        }
    }

    public WorkStatusQuery(String id, WorkSpecDao_Impl dao, int switchIndex) {
        this.switchIndex = switchIndex;
        this.id = id;
        this.dao = dao;
    }
}
