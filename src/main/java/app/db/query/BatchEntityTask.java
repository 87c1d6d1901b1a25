/*
 * Runs one batch write of a list of entities on a SQLite connection, with the owning loader
 * supplying the adapters and caseIndex, fixed at construction, choosing the branch; the connection
 * arrives as the untyped invoke argument.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// caseIndex 0 and 1 insert the items through two different adapters,
// any other value updates them and returns the number of affected rows.
public final class BatchEntityTask implements Function1 {
    public final int caseIndex;
    public final PostRelationLoader owner;
    public final ArrayList items;

    public BatchEntityTask(final PostRelationLoader owner, final ArrayList items, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke receives anything other than a
        // SQLiteConnection.
        SQLiteConnection connection = (SQLiteConnection)obj;
        switch (this.caseIndex) {
            case 0 -> {
                PostRelationLoader dao = this.owner;
                dao.postListInsertAdapter.insert(connection, this.items);
                return null;
            }
            case 1 -> {
                PostRelationLoader dao = this.owner;
                dao.relatedListInsertAdapter.insert(connection, this.items);
                return null;
            }
            default -> {
                PostRelationLoader dao = this.owner;
                // Only this branch returns a value, whatever handleMultiple yields; both insert
                // branches return null.
                return dao.listDeleteOrUpdateAdapter.handleMultiple(connection, this.items);
            }
        }
    }
}
