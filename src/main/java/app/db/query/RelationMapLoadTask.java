/*
 * Fills a LongSparseArray keyed by long ids with one related record set per call: the connection
 * is fixed when the task is built, the map arrives as the invoke argument, and caseIndex picks
 * which of the owner's five read methods writes into it.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// caseIndex picks which relation of the owner is loaded into the given map.
public final class RelationMapLoadTask implements Function1 {
    public final int caseIndex;
    public final PostRelationLoader owner;
    /**
     * Held for the task's lifetime, so the task has to run while this connection is still open.
     */
    public final SQLiteConnection connection;

    public RelationMapLoadTask(final PostRelationLoader owner, final SQLiteConnection connection, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.connection = connection;
    }
    @Override
    public final Object invoke(Object obj) {
        LongSparseArray map = (LongSparseArray) obj;
        switch (this.caseIndex) {
            case 0 -> {
                this.owner.readArticles(this.connection, map);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                this.owner.readPostTags(this.connection, map);
                return kotlin.Unit.INSTANCE;
            }
            case 2 -> {
                this.owner.readMerchants(this.connection, map);
                return kotlin.Unit.INSTANCE;
            }
            case 3 -> {
                this.owner.readPostImages(this.connection, map);
                return kotlin.Unit.INSTANCE;
            }
            // Any caseIndex other than 0 to 3 reads the post pet tags.
            default -> {
                this.owner.readPostPetTags(this.connection, map);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
