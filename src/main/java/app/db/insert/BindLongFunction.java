/*
 * A Kotlin Function1 that binds a stored number to the first parameter of a prepared
 * SQLiteStatement and returns Unit. The kind fixed at construction picks a switch branch, and
 * every branch, default included, binds index to parameter 1 in the same way.
 */
package app.db.insert;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindLongFunction implements Function1 {
    public final int kind;
    public final int index;

    /**
     * Arguments arrive as (index, kind), the reverse of the field order; index is widened to long
     * when bound, so a value of 3 is bound as 3L.
     */
    public BindLongFunction(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object statement) {
        switch (this.kind) {
            case 0:
                ((SQLiteStatement) statement).bindLong(1, this.index);
                return Unit.INSTANCE;
            case 1:
                ((SQLiteStatement) statement).bindLong(1, this.index);
                return Unit.INSTANCE;
            case 2:
                ((SQLiteStatement) statement).bindLong(1, this.index);
                return Unit.INSTANCE;
            case 3:
                ((SQLiteStatement) statement).bindLong(1, this.index);
                return Unit.INSTANCE;
            default:
                ((SQLiteStatement) statement).bindLong(1, this.index);
                return Unit.INSTANCE;
        }
    }
}
