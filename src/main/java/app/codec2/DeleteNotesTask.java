/*
 * Replaces notes for a time window on the calling thread with two blocking calls on the note DAO's
 * database: a delete, then an insert of the supplied items. With no pet list it hands only the
 * range to a DatabaseOperation; with one it builds a DELETE restricted to those pet ids.
 */
package app.codec2;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.db.query.DaoHolder;
import app.db.query.DatabaseOperation;
import app.db.query.DetailQuery;
import app.db.query.InsertTask;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量删除笔记的异步任务：按时间范围删除（有宠物列表时只删这些宠物的），再写入新数据
 */
public final class DeleteNotesTask implements Runnable {
    public final long endTime;
    public final List items;
    /**
     * Null selects the range-only delete branch; otherwise each id gets its own bound placeholder
     * in the IN list.
     */
    public final ArrayList petIds;
    public final long startTime;

    public DeleteNotesTask(ArrayList petIds, long startTime, long endTime, List items) {
        this.petIds = petIds;
        this.startTime = startTime;
        this.endTime = endTime;
        this.items = items;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList ids = this.petIds;
        long start = this.startTime;
        long end = this.endTime;
        if (ids == null) {
            DaoHolder dao = AppDatabase.getInstance().getNoteDao();
            DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, new DatabaseOperation(start, end, 4));
        } else {
            DaoHolder dao = AppDatabase.getInstance().getNoteDao();
            StringBuilder builder = StringAndMathUtils.newBuilder("DELETE FROM Notes WHERE petId IN(");
            int size = ids.size();
            // appendPlaceholders writes one comma-separated '?' per id, so three ids give
            // "IN(?,?,?) AND date >= ? AND date < ?", bound with the ids in order and then start
            // and end.
            StringUtil.appendPlaceholders(builder, size);
            builder.append(")");
            // The lower bound is inclusive and the upper exclusive, so two adjacent windows never
            // both match a row dated exactly on their shared edge.
            builder.append(" AND date >= ");
            builder.append("?");
            builder.append(" AND date < ");
            builder.append("?");
            DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, new DetailQuery(builder.toString(), ids, size, start, end, 2));
        }
        // The insert comes after the delete, so new items dated inside the window are not removed
        // by it.
        DaoHolder dao = AppDatabase.getInstance().getNoteDao();
        List list = this.items;
        DBUtil.performBlocking((AppDatabase_Impl) dao.database, false, true, new InsertTask(dao, list, 2));
    }
}
