package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InsertRecordsTask implements Function1 {
    public final int kind;
    public final CameraImageHelper owner;
    public final List items;

    public InsertRecordsTask(CameraImageHelper owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
        // Kind 0 inserts through the adapter in owner.filter (BCSRecords), and every other value uses
        // owner.options (WeightRecords). Both use the given connection and return null.
        switch (kind) {
            case 0:
                ((MultiEntityInsertAdapter) this.owner.filter).insert(sQLiteConnection, this.items);
                return null;
            default:
                ((MultiEntityInsertAdapter) this.owner.options).insert(sQLiteConnection, this.items);
                return null;
        }
    }
}
