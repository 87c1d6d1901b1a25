package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Room data access for the DewormingTypes option table. Its statements run on this database.
 */
public final class DewormingDao {
    public final AppDatabase_Impl database;

    public DewormingDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
