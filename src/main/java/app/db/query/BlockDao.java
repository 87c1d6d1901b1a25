package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Room data access for saved knowledge articles: Post_Articles and Articles_Favorite. The
 * statements run in the actions that take this DAO (RoomInsertAction, ArticleFavoriteUpdate, the
 * androidx.room.support queries) on its database.
 */
public final class BlockDao {
    public final AppDatabase_Impl database;
    // Post_Articles rows (ArticleItem).
    public final app.db.insert.MultiEntityInsertAdapter articleAdapter;
    // Articles_Favorite rows.
    public final app.db.insert.MultiEntityInsertAdapter blockListAdapter;

    public BlockDao(AppDatabase_Impl database) {
        this.database = database;
        this.articleAdapter = new app.db.insert.MultiEntityInsertAdapter(4);
        this.blockListAdapter = new app.db.insert.MultiEntityInsertAdapter(3);
    }
}
