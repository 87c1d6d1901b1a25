package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Room data access for badges: LvBadges and Badges. The database wires the fields after
 * construction; RoomInsertAction runs the inserts through them.
 */
public final class SQLiteEventStore {
    public AppDatabase_Impl database;
    // Badges rows.
    public Object config;
    // LvBadges rows.
    public Object subject;
}
