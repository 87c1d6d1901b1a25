/*
 * Holds two long ids and an int kind fixed at construction and, when invoked as a Kotlin Function1
 * with an androidx SQLiteStatement, binds both ids to that statement's parameters.
 */
package app.db.query;

import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Statement binder that writes firstId and secondId into the first two positional parameters and
 * returns Unit.INSTANCE.
 */
public final class LongPairBinder implements Function1 {
    public final int kind;
    public final long firstId;
    public final long secondId;

    /**
     * The kind is the last constructor argument even though it is assigned first, so callers pass
     * both ids before it.
     */
    public LongPairBinder(long firstId, long secondId, int kind) {
        this.kind = kind;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object invoke(Object statement) {
        // Every kind value, 0 or any other, binds the same two parameters in the same order.
        switch (this.kind) {
            case 0: {
                // The argument is cast unchecked, so anything other than a SQLiteStatement throws
                // ClassCastException.
                SQLiteStatement sqliteStatement = (SQLiteStatement) statement;
                sqliteStatement.bindLong(1, this.firstId);
                sqliteStatement.bindLong(2, this.secondId);
                return Unit.INSTANCE;
            }
            default: {
                SQLiteStatement sqliteStatement = (SQLiteStatement) statement;
                sqliteStatement.bindLong(1, this.firstId);
                sqliteStatement.bindLong(2, this.secondId);
                return Unit.INSTANCE;
            }
        }
    }
}
