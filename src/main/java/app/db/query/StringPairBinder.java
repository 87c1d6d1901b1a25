/*
 * Binds two nullable strings to a prepared statement's first and second parameters, using SQL NULL
 * for a null value, and returns Unit so it can serve as a Kotlin statement-binding function.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds only the two values; each invoke binds them again onto whichever statement it receives.
 */
public final class StringPairBinder implements Function1 {
    public final String firstValue;
    public final String secondValue;

    public StringPairBinder(String first, String second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public final Object invoke(Object statement) {
        SQLiteStatement sQLiteStatement = (SQLiteStatement)statement;
        String s = this.firstValue;
        if(s == null) {
            sQLiteStatement.bindNull(1);
        }
        else {
            sQLiteStatement.bindText(1, s);
        }
        s = this.secondValue;
        if(s == null) {
            sQLiteStatement.bindNull(2);
        }
        else {
            sQLiteStatement.bindText(2, s);
        }
        return Unit.INSTANCE;
    }
}
