package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Room data access for the lucky-spin prizes (SpinGifts). The list write runs in ConnectionTask,
 * the prize list is read as a raw query on this database.
 */
public final class SpinGiftDao {
    public final AppDatabase_Impl database;
    // SpinGifts rows, replacing rows with the same recordId.
    public final MultiEntityInsertAdapter insertAdapter;

    public SpinGiftDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertAdapter(13);
    }
}
