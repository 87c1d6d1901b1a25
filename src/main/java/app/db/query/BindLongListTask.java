/*
 * Binds an int key to parameter 1 of a SQLiteStatement and a list of Long values to the parameters
 * after it, then returns Unit.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class BindLongListTask implements Function1 {
    public final int id;
    public final ArrayList ids;

    public BindLongListTask(int id, ArrayList ids) {
        this.id = id;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteStatement statement = (SQLiteStatement)o;
        statement.bindLong(1, (long)this.id);
        ArrayList ids = this.ids;
        // The list starts at parameter 2 because the key takes 1; ids [4, null] bind 2=4 and
        // 3=NULL, and a null list binds one NULL at 2.
        int index = 2;
        if (ids == null) {
            statement.bindNull(2);
        } else {
            Iterator iterator = ids.iterator();

            while(iterator.hasNext()) {
                Long value = (Long)iterator.next();
                if (value == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindLong(index, value);
                }
                ++index;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
