package androidx.work.impl.model;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of two RawWorkInfoDao_Impl relationship loaders, chosen by switchIndex.
 */
public final class RawWorkInfoRelationLoader implements Function1 {
    public final int switchIndex;
    public final RawWorkInfoDao_Impl dao;
    public final SQLiteConnection connection;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Only 0 loads the tags; every other switchIndex, negatives included, loads the progress. The argument
        // must be an ArrayMap, or the cast throws ClassCastException before either loader runs.
        switch (this.switchIndex) {
            case 0:
                return WorkSpecQueries.fetchWorkTags(this.connection, (ArrayMap) argument);
            default:
                return WorkSpecQueries.fetchWorkProgress(this.connection, (ArrayMap) argument);
        }
    }

    public RawWorkInfoRelationLoader(RawWorkInfoDao_Impl dao, SQLiteConnection connection, int switchIndex) {
        this.switchIndex = switchIndex;
        this.dao = dao;
        this.connection = connection;
    }
}
