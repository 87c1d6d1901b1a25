package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts the items through one TableInsertAdapter field of owner, chosen by opType. 0 uses noteDao, 1
 * tempMatrix, 2 moodDao, 3 matrixMapper, 4 matrixTemp, and any other value uses scratchPoint. The
 * owner must be built with the AppDatabase_Impl constructor, because only that one puts
 * TableInsertAdapters in these fields.
 */
public final class InsertTask implements Function1 {
    public final int opType;
    public final DaoHolder owner;
    public final List items;

    public InsertTask(DaoHolder owner, List items, int opType) {
        this.opType = opType;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int opType = this.opType;
        SQLiteConnection connection = (SQLiteConnection)o;
        switch (opType) {
            case 0:
                ((TableInsertAdapter)this.owner.noteDao).insert(connection, this.items);
                break;
            case 1:
                ((TableInsertAdapter)this.owner.tempMatrix).insert(connection, this.items);
                break;
            case 2:
                ((TableInsertAdapter)this.owner.moodDao).insert(connection, this.items);
                break;
            case 3:
                ((TableInsertAdapter)this.owner.matrixMapper).insert(connection, this.items);
                break;
            case 4:
                ((TableInsertAdapter)this.owner.matrixTemp).insert(connection, this.items);
                break;
            default:
                ((TableInsertAdapter)this.owner.scratchPoint).insert(connection, this.items);
        }

        // Always returns null, so callers get no row ids.
        return null;
    }
}
