package app.db.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Query run on a connection by DBUtil.performBlocking. The app builds it with kind 9: the highest
 * sort index stored in Posts, or -1 when the table is empty, so that the next index is one past
 * it.
 */
public final class QueryBlock implements Function1<SQLiteConnection, Integer> {
    public final int kind;

    public QueryBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(SQLiteConnection connection) {
        SQLiteStatement stmt = connection.prepare("SELECT MAX(sort) FROM Posts");
        try {
            if (stmt.step() && !stmt.isNull(0)) {
                return (int) stmt.getLong(0);
            }
            return -1;
        } finally {
            stmt.close();
        }
    }
}
