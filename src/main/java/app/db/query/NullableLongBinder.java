/*
 * A Room bind callback that puts a nullable petId into parameter 1, binding SQL NULL when it is
 * absent.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NullableLongBinder implements Function1 {
    public final int classId;
    public final Long petId;

    public NullableLongBinder(int classId, Long petId) {
        this.classId = classId;
        this.petId = petId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every classId value takes a branch that binds in the same way.
        switch (this.classId) {
            case 0: {
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                Long petId = this.petId;
                // Boxed Long: null becomes bindNull, so the statement's "petId = ?" then matches
                // nothing.
                if (petId == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, petId.longValue());
                }
                return Unit.INSTANCE;
            }
            default: {
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                Long petId = this.petId;
                if (petId == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    sQLiteStatement.bindLong(1, petId.longValue());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
