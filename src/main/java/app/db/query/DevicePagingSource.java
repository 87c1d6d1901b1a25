/*
 * Pages device query results: the LimitOffsetPagingSource base runs the limit and offset query on
 * the given database and tables, and convertRows turns each page into items by picking a row
 * mapper from queryIndex and running it read-only through DBUtil.performSuspending.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import app.db.insert.RawQueryMapper;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class DevicePagingSource extends LimitOffsetPagingSource {

  /**
   * Selects the mapper: 0, 1 and 2 use RawQueryMapper codes 8, 9 and 10, and any other value reads
   * devices through DbActionCallback case 6.
   */
  public final int queryIndex;

  public final DeviceDaoImpl holder;

  public DevicePagingSource(final DeviceDaoImpl holder, RoomRawQuery sourceQuery,
      AppDatabase_Impl db, String[] tables, int queryIndex) {
    super(sourceQuery, db, tables);
    this.queryIndex = queryIndex;

    this.holder = holder;
  }

  @Override
  public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation $completion) {
    switch (queryIndex) {
      case 0:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryMapper(roomRawQuery, 8), $completion);
      case 1:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryMapper(roomRawQuery, 9), $completion);
      case 2:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryMapper(roomRawQuery, 10), $completion);
      default:
        return DBUtil.performSuspending(holder.database, true, false, new DbActionCallback(6, this, roomRawQuery), $completion);
    }
  }
}
