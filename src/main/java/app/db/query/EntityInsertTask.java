package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts the items through owner.helper when opType is 0, and through owner.text for any other
 * value. Always returns null.
 */
public final class EntityInsertTask implements Function1 {
    public final int opType;
    public final PetQueryHolder owner;
    public final List items;

    public EntityInsertTask(PetQueryHolder owner, List items, int opType) {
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
                ((TableInsertAdapter)this.owner.helper).insert(connection, this.items);
                break;
            default:
                ((TableInsertAdapter)this.owner.text).insert(connection, this.items);
        }

        return null;
    }
}
