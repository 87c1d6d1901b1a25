package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of two WorkSpecDao_Impl relationship loaders, chosen by switchIndex.
 */
public final class WorkSpecRelationLoader implements Function1 {
    public final int switchIndex;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Only 0 loads the tags; any other value loads the progress. Both use the stored connection, not the
        // argument, which must be an ArrayMap.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecQueries.fetchWorkTags(this.connection, (ArrayMap) argument);
            default:
                return WorkSpecQueries.fetchWorkProgress(this.connection, (ArrayMap) argument);
        }
    }

    public WorkSpecRelationLoader(WorkSpecDao_Impl dao, SQLiteConnection connection, int switchIndex) {
        this.switchIndex = switchIndex;
        this.dao = dao;
        this.connection = connection;
    }
}
