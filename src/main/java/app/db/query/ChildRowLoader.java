/*
 * Wraps a call to one of three loader methods of a DeviceDaoImpl as a Kotlin Function1 over a
 * LongSparseArray. The owner, connection and mode are fixed at construction, so every invoke
 * reuses them and returns Unit.
 */
package app.db.query;

import kotlin.Unit;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ChildRowLoader implements Function1 {
    // selects which related-row loader of the owner is run
    public final int mode;
    public final DeviceDaoImpl owner;
    public final SQLiteConnection connection;

    public ChildRowLoader(DeviceDaoImpl deviceDaoImpl, SQLiteConnection sQLiteConnection, int i) {
        this.mode = i;
        this.owner = deviceDaoImpl;
        this.connection = sQLiteConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        LongSparseArray longSparseArray = (LongSparseArray) obj;
        // Mode 0 runs loadTags and 1 runs loadPetCards; every other value, negatives included,
        // runs loadLights.
        switch (i) {
            case 0:
                this.owner.loadTags(this.connection, longSparseArray);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.owner.loadPetCards(this.connection, longSparseArray);
                return kotlin.Unit.INSTANCE;
            default:
                this.owner.loadLights(this.connection, longSparseArray);
                return kotlin.Unit.INSTANCE;
        }
    }
}
