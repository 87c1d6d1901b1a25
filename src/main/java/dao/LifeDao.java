package dao;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Room data access for the pet-life catalogue: LifeBrands and LifeProducts. The searches run in
 * the query actions the callers build, on this database.
 */
public final class LifeDao {
    public final AppDatabase_Impl database;

    public LifeDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
