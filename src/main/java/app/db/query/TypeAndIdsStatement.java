package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs one write statement whose first placeholder takes an int type and whose following
 * placeholders take the ids of a list, e.g. "DELETE FROM Notes WHERE type = ? AND petId IN (?,?)"
 * with type 3 and ids [5, 9] binds 1→3, 2→5, 3→9. A null id binds NULL. Returns the number of
 * changed rows. kind is kept as the caller gives it.
 */
public final class TypeAndIdsStatement implements Function1 {
    public final String sql;
    public final int type;
    public final List ids;
    public final int kind;

    public TypeAndIdsStatement(String sql, int type, List ids, int kind) {
        this.sql = sql;
        this.type = type;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection conn = (SQLiteConnection) connection;
        SQLiteStatement stmt = conn.prepare(this.sql);
        try {
            int index = 1;
            stmt.bindLong(index++, this.type);
            for (Object id : this.ids) {
                if (id == null) {
                    stmt.bindNull(index);
                } else {
                    stmt.bindLong(index, ((Number) id).longValue());
                }
                index++;
            }
            stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(conn);
        } finally {
            stmt.close();
        }
    }
}
