package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Writes a list of post rows through one of the PostRelationLoader's insert adapters, on the
 * connection handed to invoke. kind 0 writes posts (replacing rows with the same postId), 1 post
 * images, 3 post tags, 4 cached pets of a member, 5 post comments and 6 post likes. Returns null.
 */
public final class ListInsertDao implements Function1 {
    public final PostRelationLoader owner;
    public final List items;
    public final int kind;

    public ListInsertDao(PostRelationLoader owner, List items, int kind) {
        this.owner = owner;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (kind) {
            case 0:
                owner.postInsertAdapter.insert(connection, (Iterable) items);
                return null;
            case 1:
                owner.rowMapper1.insert(connection, (Iterable) items);
                return null;
            case 3:
                owner.rowMapper0.insert(connection, (Iterable) items);
                return null;
            case 4:
                owner.statementBinder.insert(connection, (Iterable) items);
                return null;
            case 5:
                owner.commentInsertAdapter.insert(connection, (Iterable) items);
                return null;
            case 6:
                owner.rowMapper7.insert(connection, (Iterable) items);
                return null;
            default:
                throw new IllegalArgumentException("No post list adapter for kind " + kind);
        }
    }
}
