/*
 * Runs one update statement on a SQLiteConnection and returns the changed-row count, as a Kotlin
 * Function1 that is given the connection. The constructor fixes the SQL, a boolean flag and a list
 * of Long ids. invoke prepares the SQL, binds the flag as 1 or 0 to parameter 1 and the ids from
 * parameter 2 on, steps once, and closes the statement on every path. Both branches of the mode
 * switch run the same steps.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ExecuteUpdateFunction implements Function1 {
    public final boolean flag;
    /**
     * Entries must be Long or null; any other type fails the cast in invoke.
     */
    public final ArrayList bindArgs;
    public final String sql;
    public final int mode;

    public ExecuteUpdateFunction(String sql, boolean flag, ArrayList bindArgs, int mode) {
        this.mode = mode;
        this.sql = sql;
        this.flag = flag;
        this.bindArgs = bindArgs;
    }


    /**
     * sql needs one placeholder for the flag plus one per list entry, or exactly two when the list
     * is null, since a null list binds NULL to parameter 2. Example: flag true and ids [3, null,
     * 8] bind 1, 3, NULL and 8 to parameters 1 to 4.
     */
    @Override
    public final Object invoke(Object connection) {
        switch (this.mode) {
            case 0:
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                String getSql = this.sql;
                boolean getFlag = this.flag;
                ArrayList getBindArgs = this.bindArgs;
                SQLiteStatement statement = sqlConnection.prepare(getSql);
                try {
                    long longFlag = getFlag ? 1L : 0L;
                    statement.bindLong(1, longFlag);
                    int i = 2;
                    if (getBindArgs == null) {
                        statement.bindNull(2);
                    } else {
                        Iterator it = getBindArgs.iterator();
                        while (it.hasNext()) {
                            Long l = (Long) it.next();
                            if (l == null) {
                                statement.bindNull(i);
                            } else {
                                statement.bindLong(i, l.longValue());
                            }
                            i++;
                        }
                    }
                    statement.step();
                    // Read after step so the count belongs to this statement, then boxed as the
                    // Function1 result.
                    Integer totalChangedRows = Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sqlConnection));
                    return totalChangedRows;
                } finally {
                    // Closes the statement even when binding or stepping throws.
                    statement.close();
                }
            default:
                // Same steps as case 0, for any other mode value.
                SQLiteConnection sqlConnection2 = (SQLiteConnection) connection;
                String getSql2 = this.sql;
                boolean getFlag2 = this.flag;
                ArrayList getBindArgs2 = this.bindArgs;
                SQLiteStatement statement2 = sqlConnection2.prepare(getSql2);
                try {
                    long longFlag2 = getFlag2 ? 1L : 0L;
                    statement2.bindLong(1, longFlag2);
                    int intIndex = 2;
                    if (getBindArgs2 == null) {
                        statement2.bindNull(2);
                    } else {
                        Iterator it2 = getBindArgs2.iterator();
                        while (it2.hasNext()) {
                            Long l2 = (Long) it2.next();
                            if (l2 == null) {
                                statement2.bindNull(intIndex);
                            } else {
                                statement2.bindLong(intIndex, l2.longValue());
                            }
                            intIndex++;
                        }
                    }
                    statement2.step();
                    Integer totalChangedRows2 = Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(sqlConnection2));
                    return totalChangedRows2;
                } finally {
                    statement2.close();
                }
        }

    }
}
