/*
 * Runs one parameterized SQL update for a long key and a nullable string, on the connection passed
 * to invoke, with switchIndex picking the update. Cases 0 to 2 hand the work to WorkSpecQueries
 * and return whatever it returns. Cases 3 to 5 and the default prepare their own statement, bind
 * the string at 1 and the id at 2, step once and close it. Of those four, only the default returns
 * a value, the changed-row count; the others return null.
 */
package androidx.work.impl.model;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several updates taking a long id and a string value, chosen by switchIndex.
 */
public final class LongTextUpdate implements Function1 {
    /**
     * Values 0 to 5 select the listed updates; any other value, negatives included, runs the
     * Families update.
     */
    public final int switchIndex;
    public final long id;
    public final String value;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.switchIndex) {
            case 0:
                // The delegates take the string first and the id second, the reverse of the SQL
                // bind order used below.
                return WorkSpecQueries.setLastEnqueueTime(this.value, this.id, (SQLiteConnection) argument);
            case 1:
                return WorkSpecQueries.markWorkSpecScheduled(this.value, this.id, (SQLiteConnection) argument);
            case 2:
                return WorkSpecQueries.setNextScheduleTimeOverride(this.value, this.id, (SQLiteConnection) argument);
            case 3: {
                SQLiteStatement statement = ((SQLiteConnection) argument).prepare("UPDATE P2PChatMessages SET content = ? WHERE id = ?");
                try {
                    // A null value is bound as SQL NULL, so the column is cleared rather than set
                    // to text.
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    statement.bindLong(2, id);
                    statement.step();
                    return null;
                } finally {
                    // The finally block closes the statement whether binding and stepping succeed
                    // or throw, so a failed update does not leave it open.
                    statement.close();
                }
            }
            case 4: {
                SQLiteStatement statement = ((SQLiteConnection) argument).prepare("UPDATE Devices set customName = ? WHERE deviceId = ?");
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    statement.bindLong(2, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteStatement statement = ((SQLiteConnection) argument).prepare("UPDATE Lights set customName = ? WHERE deviceId = ?");
                try {
                    if (value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, value);
                    }
                    statement.bindLong(2, id);
                    statement.step();
                    return null;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement statement = connection.prepare("UPDATE Families SET familyName = ? WHERE memberId =?");
                try {
                    if (this.value == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, this.value);
                    }
                    statement.bindLong(2, id);
                    statement.step();
                    // The count is read from the same connection right after step, so it follows
                    // this update; if no row has that memberId, nothing is changed.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }
    }

    /**
     * This constructor and the next differ only in the order of id and value and store the same
     * fields, so callers may use either order.
     */
    public LongTextUpdate(long id, String value, int switchIndex) {
        this.switchIndex = switchIndex;
        this.id = id;
        this.value = value;
    }

    public LongTextUpdate(String value, long id, int switchIndex) {
        this.switchIndex = switchIndex;
        this.value = value;
        this.id = id;
    }
}
