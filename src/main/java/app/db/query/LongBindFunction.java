/*
 * A Function1 that Room runs against a prepared statement to bind one long as the first parameter
 * and then return Unit. Every branch of invoke does the same bind, so the result does not depend
 * on kind. Both fields are final, so one instance can be reused for several statements.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LongBindFunction implements Function1 {
    public final int kind;
    public final long petId;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 16 and the default all bind petId at index 1, so a new kind falls into the
        // default branch and behaves the same unless it is given its own case.
        switch (this.kind) {
            case 0:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 1:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 2:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 3:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 4:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 5:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 6:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 7:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 8:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 9:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 10:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 11:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 12:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 13:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 14:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 15:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            case 16:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
            default:
                ((SQLiteStatement) obj).bindLong(1, this.petId);
                return Unit.INSTANCE;
        }
    }

    /**
     * The value comes first and the kind second: new LongBindFunction(5L, 3) binds 5, and kind 3
     * leaves the binding unchanged.
     */
    public LongBindFunction(long j, int i) {
        this.kind = i;
        this.petId = j;
    }
}
