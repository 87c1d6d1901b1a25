/*
 * Sets the favorite flag on the Post_Articles rows that match one knowledgeId, as a function
 * applied to an open SQLite connection. The constructor captures the flag and the id, and invoke
 * prepares, binds, steps and closes the statement, then returns null.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class ArticleFavoriteUpdate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        long knowledgeId = this.knowledgeId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        final String _sql = "UPDATE Post_Articles SET favorite = ? WHERE knowledgeId = ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // The boolean is stored as an integer: 1 for true and 0 for false.
            _stmt.bindLong(_argIndex, this.favorite ? 1 : 0);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, knowledgeId);
            _stmt.step();
            return null;
        } finally {
            _stmt.close();
        }
    }

    public final long knowledgeId;
    public final boolean favorite;

    public ArticleFavoriteUpdate(final boolean favorite, final long knowledgeId) {
        this.favorite = favorite;
        this.knowledgeId = knowledgeId;
    }
}
