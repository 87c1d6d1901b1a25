/*
 * Pages post relation queries: the LimitOffsetPagingSource base issues the limit and offset query,
 * and convertRows maps each page on the holder's database by handing a row reader chosen from
 * queryIndex to DBUtil.performSuspending. Every branch runs read-only, and two of them also run
 * inside a transaction. The page number argument plays no part in the choice.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class ResultPagingSource extends LimitOffsetPagingSource {

  /**
   * Indexes 0 to 13 map to RawQueryReader codes 2 to 15, two above the index, so index 5 uses code
   * 7; 14 and 15 use ConnectionTask 8 and 9; any other value, such as 16 or -1, uses reader code
   * 16.
   */
  public final int queryIndex;

  /**
   * Supplies the database that every page conversion runs on.
   */
  public final PostRelationLoader holder;

  public ResultPagingSource(final PostRelationLoader holder, RoomRawQuery sourceQuery,
      AppDatabase_Impl db, String[] tables, int queryIndex) {
    super(sourceQuery, db, tables);
    this.queryIndex = queryIndex;

    this.holder = holder;
  }

  @Override
  public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation $completion) {
    switch (queryIndex) {
      case 0:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 2), $completion);
      case 1:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 3), $completion);
      case 2:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 4), $completion);
      case 3:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 5), $completion);
      case 4:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 6), $completion);
      case 5:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 7), $completion);
      case 6:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 8), $completion);
      case 7:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 9), $completion);
      case 8:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 10), $completion);
      case 9:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 11), $completion);
      case 10:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 12), $completion);
      case 11:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 13), $completion);
      case 12:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 14), $completion);
      case 13:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 15), $completion);
      case 14:
        // Unlike the reader branches, the third flag is true here, so this ConnectionTask runs
        // inside a transaction on a read-only connection.
        return DBUtil.performSuspending(holder.database, true, true, new ConnectionTask(8, this, roomRawQuery), $completion);
      case 15:
        return DBUtil.performSuspending(holder.database, true, true, new ConnectionTask(9, this, roomRawQuery), $completion);
      default:
        return DBUtil.performSuspending(holder.database, true, false, new RawQueryReader(roomRawQuery, 16), $completion);
    }
  }
}
