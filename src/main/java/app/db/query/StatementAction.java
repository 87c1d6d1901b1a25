/*
 * Callback run on a SQLiteConnection that executes one of two fixed statements chosen by kind and
 * returns an Integer. Kind 0 rewrites a family member's pet id list as JSON; every other kind
 * counts moment rows for a pet from a time/id position onwards. The two long fields mean different
 * things in each branch.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import app.util3.JsonUtils2;
import kotlin.jvm.functions.Function1;

public final class StatementAction implements Function1 {
    /**
     * 0 selects the update; any other value selects the count query.
     */
    public final int kind;

    public final Object argument;

    /**
     * Kind 0: the family id in the WHERE clause; other kinds: the timeImage bound, bound twice.
     */
    public final long familyId;

    /**
     * Kind 0: the member id; other kinds: the lowest communityId accepted for rows at exactly that
     * timeImage.
     */
    public final long memberId;

    public StatementAction(Object argument, long familyId, long memberId, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.familyId = familyId;
        this.memberId = memberId;
    }


    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                final String _sql = "UPDATE familymembers SET petIds = ? WHERE familyId = ? AND memberId = ?";
                final SQLiteStatement _stmt = connection.prepare(_sql);
                final List _list = (List) argument;
                try {
                    final int _argIndex = 1;
                    // A null list stores SQL NULL; otherwise the list is serialized with the
                    // shared Gson instance, so an empty list becomes "[]".
                    final String _tmp = _list == null ? null : JsonUtils2.gson.toJson(_list);
                    if (_tmp == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _tmp);
                    }
                    _stmt.bindLong(2, familyId);
                    _stmt.bindLong(3, memberId);
                    _stmt.step();
                    // The result is the row count changed by the UPDATE, 0 when no member matches;
                    // finally closes the statement on success and on failure.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    _stmt.close();
                }
            default:
                SQLiteConnection countConnection = (SQLiteConnection) obj;
                // Counts rows at or after the cursor (timeImage, communityId) in newest-first
                // order: a row with a later timeImage counts, and one with the same timeImage
                // counts only if communityId is at least the bound.
                final String _sql2 = "SELECT COUNT(*) FROM MomentDetail WHERE petId =? AND (timeImage >? OR (timeImage =? AND communityId >=?)) ORDER BY timeImage DESC, communityId DESC";
                final SQLiteStatement _stmt2 = countConnection.prepare(_sql2);
                try {
                    final int _argIndex2 = 1;
                    // argument is the pet id; a null binds NULL, and since petId = NULL is never
                    // true in SQL the count is 0.
                    final Long _tmp2 = (Long) argument;
                    if (_tmp2 == null) {
                        _stmt2.bindNull(_argIndex2);
                    } else {
                        _stmt2.bindLong(_argIndex2, _tmp2.longValue());
                    }
                    _stmt2.bindLong(2, familyId);
                    _stmt2.bindLong(3, familyId);
                    _stmt2.bindLong(4, memberId);
                    // COUNT(*) always yields one row, so the 0 fallback only matters if step
                    // returns no row.
                    if (_stmt2.step()) {
                        return Integer.valueOf((int) _stmt2.getLong(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    _stmt2.close();
                }
        }
    }
}
