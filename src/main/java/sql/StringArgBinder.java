package sql;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one text argument of a raw query at the given 1-based position; a null value binds NULL.
 */
public final class StringArgBinder implements Function1 {
    public final String value;
    public final int index;

    public StringArgBinder(String value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object invoke(Object statement) {
        SQLiteStatement sqLiteStatement = (SQLiteStatement) statement;
        if (value == null) {
            sqLiteStatement.bindNull(index);
        } else {
            sqLiteStatement.bindText(index, value);
        }
        return Unit.INSTANCE;
    }
}
