/*
 * Inserts one list into a table chosen by caseIndex through one of four insert adapters held by
 * the owning DAO, receiving the SQLiteConnection as the untyped invoke argument.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// caseIndex picks which of the owner's insert adapters receives the list.
public final class BatchInsertTask implements Function1 {
    public final int caseIndex;
    public final List items;
    public final DeviceDaoImpl owner;

    public BatchInsertTask(final DeviceDaoImpl owner, List items, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
    }
    @Override
    public final Object invoke(Object _connection) {
        SQLiteConnection connection = (SQLiteConnection) _connection;
        switch (caseIndex) {
            case 0 -> {
                this.owner.lightAdapter.insert(connection, items);
            }
            case 1 -> {
                this.owner.petCardDetailAdapter.insert(connection, items);
            }
            case 2 -> {
                this.owner.memberAdapter.insert(connection, this.items);
            }
            // Every caseIndex outside 0 to 2, negatives included, falls through to the pet
            // adapter.
            default -> {
                this.owner.petAdapter.insert(connection, items);
            }
        }
        // Every branch ends here, so the caller always receives null and no row ids.
        return null;
    }
}
