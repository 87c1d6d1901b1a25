/*
 * Binds a list of Long ids to the positional parameters of a SQLiteStatement when invoked with
 * that statement, then returns Unit. Parameter n receives the nth list element, counting from 1,
 * and a null element binds SQL NULL. A null list binds a single NULL to parameter 1. The opType
 * given at construction selects a switch branch, but every branch, the default included, runs the
 * same binding, so the result never depends on it.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class BindIdListTask implements Function1 {
    public final int opType;
    /**
     * Not copied: invoke reads the list as it stands at call time, and each element must be a Long
     * or null because it is cast to Long.
     */
    public final ArrayList ids;

    public BindIdListTask(int opType, ArrayList ids) {
        this.opType = opType;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object o) {
        int opType = this.opType;
        SQLiteStatement statement = (SQLiteStatement)o;
        ArrayList ids;
        Iterator iterator;
        Long id;
        int index;
        switch (opType) {
            case 0:
                // SQLite parameter indexes start at 1, so the first id goes to parameter 1.
                index = 1;
                ids = this.ids;
                if (ids == null) {
                    // With no list, one NULL is still bound, so a statement prepared with a single
                    // placeholder for the absent list has that placeholder filled.
                    statement.bindNull(1);
                } else {
                    iterator = ids.iterator();

                    while(iterator.hasNext()) {
                        id = (Long)iterator.next();
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindLong(index, id);
                        }

                        // Example: ids [5, null, 7] bind 1=5, 2=NULL and 3=7.
                        ++index;
                    }
                }

                return kotlin.Unit.INSTANCE;
            case 1:
                index = 1;
                ids = this.ids;
                if (ids == null) {
                    statement.bindNull(1);
                } else {
                    iterator = ids.iterator();

                    while(iterator.hasNext()) {
                        id = (Long)iterator.next();
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindLong(index, id);
                        }

                        ++index;
                    }
                }

                return kotlin.Unit.INSTANCE;
            case 2:
                index = 1;
                ids = this.ids;
                if (ids == null) {
                    statement.bindNull(1);
                } else {
                    iterator = ids.iterator();

                    while(iterator.hasNext()) {
                        id = (Long)iterator.next();
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindLong(index, id);
                        }

                        ++index;
                    }
                }

                return kotlin.Unit.INSTANCE;
            default:
                index = 1;
                ids = this.ids;
                if (ids == null) {
                    statement.bindNull(1);
                } else {
                    iterator = ids.iterator();

                    while(iterator.hasNext()) {
                        id = (Long)iterator.next();
                        if (id == null) {
                            statement.bindNull(index);
                        } else {
                            statement.bindLong(index, id);
                        }

                        ++index;
                    }
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
