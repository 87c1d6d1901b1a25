package dao;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Room data access for Friends and their latest P2PChatMessages. The list queries run as raw
 * queries on this database, through the paging sources the callers build.
 */
public final class FriendDao {
    public final AppDatabase_Impl database;

    public FriendDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
