/*
 * Reads reminders, notes and moods for a time range from the local Room database, either for a
 * list of pet ids or, when the ids are null, with no pet filter. As an Observable source it emits
 * one list that joins all three kinds. As a Single source it runs only the query that mode selects
 * and emits its list, or a count for the default mode. Every query runs synchronously inside
 * subscribe.
 */
package app.sync;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.db.query.EventLoader;
import app.db.query.DaoHolder;
import app.db.query.StatementAction;
import app.db.query.DetailQuery;
import app.db.query.DatabaseOperation;
import app.db.query.CameraImageHelper;
import app.db.query.DeviceReporter;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class RemindersLoader implements ObservableOnSubscribe, SingleOnSubscribe {
    /**
     * Read only by the Single subscribe: 1 to 4 each pick a query, and any other value falls
     * through to the count query.
     */
    public final int mode;

    /**
     * An ArrayList of pet ids for modes 1 to 4 and for the Observable path, but a Long for the
     * default mode, which is why the field is typed Serializable.
     */
    public final Serializable petIds;
    public final long timeStart;
    public final long timeEnd;

    public RemindersLoader(Serializable petIds, long timeStart, long timeEnd, int mode) {
        this.mode = mode;
        this.petIds = petIds;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    /**
     * Ignores mode and emits exactly one list (reminders first, then notes, then moods) followed
     * by completion; if a query throws, the exception leaves subscribe before onNext.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        final ArrayList petIds = (ArrayList) this.petIds;
        final long start = this.timeStart;
        final long end = this.timeEnd;
        List reminders;
        List notes;
        List moods;
        if (petIds != null) {
            reminders = AppDatabase.getInstance().getReminderDao().queryRemindersForPets(petIds, start, end);
            notes = AppDatabase.getInstance().getNoteDao().queryNoteDetails(petIds, start, end);
            moods = AppDatabase.getInstance().getMoodDao().queryMoodDetails(petIds, start, end);
        } else {
            DeviceReporter reminderDao = AppDatabase.getInstance().getReminderDao();
            // DatabaseOperation's third argument selects the statement. 10 is also the value
            // ReminderSyncFunction uses for its unfiltered reminder reload.
            DatabaseOperation reminderQuery = new DatabaseOperation(start, end, 10);
            reminders = (List) DBUtil.performBlocking(reminderDao.database, true, false, reminderQuery);
            DaoHolder noteDao = AppDatabase.getInstance().getNoteDao();
            // Notes and moods use statements 3 and 2 here, the same ones the Single path uses in
            // modes 3 and 4 when no ids are given.
            DatabaseOperation noteQuery = new DatabaseOperation(start, end, 3);
            notes = (List) DBUtil.performBlocking((AppDatabase_Impl) noteDao.database, true, false, noteQuery);
            EventLoader moodDao = AppDatabase.getInstance().getMoodDao();
            DatabaseOperation moodQuery = new DatabaseOperation(start, end, 2);
            moods = (List) DBUtil.performBlocking(moodDao.database, true, false, moodQuery);
        }
        // If all three queries find nothing, an empty list is still emitted.
        ArrayList results = new ArrayList();
        results.addAll(reminders);
        results.addAll(notes);
        results.addAll(moods);
        emitter.onNext(results);
        emitter.onComplete();
    }

    /**
     * Each branch calls onSuccess once and returns, so only one query runs per subscription.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        switch (this.mode) {
            case 1: {
                final ArrayList petIds = (ArrayList) this.petIds;
                final long start = this.timeStart;
                final long end = this.timeEnd;
                // Without ids, mode 1 uses statement 5 and mode 2 uses statement 6; with ids, both
                // build their SQL inline.
                if (petIds == null) {
                    DeviceReporter reminderDao = AppDatabase.getInstance().getReminderDao();
                    DatabaseOperation query = new DatabaseOperation(start, end, 5);
                    emitter.onSuccess((List) DBUtil.performBlocking(reminderDao.database, true, false, query));
                } else {
                    DeviceReporter reminderDao = AppDatabase.getInstance().getReminderDao();
                    // uncompleted reminders of the given pets, joined with their shadow times in the range
                    StringBuilder builder = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT a.*, b.time AS timeStart FROM (SELECT * FROM ReminderDetail WHERE petId IN (");
                    // The same size goes to DetailQuery, so the bound ids match the
                    // placeholders. The two trailing placeholders take the range bounds.
                    int size = petIds.size();
                    // For 3 ids this appends "?,?,?", which gives "petId IN (?,?,?)".
                    StringUtil.appendPlaceholders(builder, size);
                    // The finished SQL ends "time >= ? AND time < ?) AS b ON a.remindId =
                    // b.remindId ORDER BY b.time ASC", so the range is half-open and a shadow time
                    // equal to end is left out. Because of the inner join, a reminder appears once
                    // for each shadow time it has in the range, and not at all if it has none.
                    String sql = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(builder.append(") and completed = 0) AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ")
                            .append("?").append(" AND time < "), "?",
                            ") AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
                    // DetailQuery receives the ids and their count for the IN list, then start and
                    // end for the last two placeholders, in that order.
                    DetailQuery query = new DetailQuery(sql, petIds, size, start, end, 7);
                    emitter.onSuccess((List) DBUtil.performBlocking(reminderDao.database, true, false, query));
                }
                return;
            }
            // Same query as mode 1 but without the completed = 0 filter, so completed reminders
            // are included; DetailQuery gets 3 in place of 7.
            case 2: {
                ArrayList petIds = (ArrayList) this.petIds;
                long start = this.timeStart;
                long end = this.timeEnd;
                if (petIds == null) {
                    DeviceReporter reminderDao = AppDatabase.getInstance().getReminderDao();
                    DatabaseOperation query = new DatabaseOperation(start, end, 6);
                    emitter.onSuccess((List) DBUtil.performBlocking(reminderDao.database, true, false, query));
                } else {
                    DeviceReporter reminderDao = AppDatabase.getInstance().getReminderDao();
                    // all reminders of the given pets, joined with their shadow times in the range
                    StringBuilder builder = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT a.*, b.time AS timeStart FROM (SELECT * FROM ReminderDetail WHERE petId IN(");
                    int size = petIds.size();
                    StringUtil.appendPlaceholders(builder, size);
                    String sql = androidx.concurrent.futures.StringAndMathUtils.appendAllToString(builder.append(")) AS a INNER JOIN (SELECT * FROM RemindersShadow WHERE time >= ")
                            .append("?").append(" AND time < "), "?",
                            ") AS b ON a.remindId = b.remindId ORDER BY b.time ASC");
                    DetailQuery query = new DetailQuery(sql, petIds, size, start, end, 3);
                    emitter.onSuccess((List) DBUtil.performBlocking(reminderDao.database, true, false, query));
                }
                return;
            }
            // Notes for the range, through statement 3 or the per-pet note query.
            case 3: {
                ArrayList petIds = (ArrayList) this.petIds;
                long startTimestamp = this.timeStart;
                long endTimestamp = this.timeEnd;
                if (petIds == null) {
                    DaoHolder noteDao = AppDatabase.getInstance().getNoteDao();
                    DatabaseOperation query = new DatabaseOperation(startTimestamp, endTimestamp, 3);
                    emitter.onSuccess((List) DBUtil.performBlocking((AppDatabase_Impl) noteDao.database, true, false, query));
                } else {
                    emitter.onSuccess(AppDatabase.getInstance().getNoteDao().queryNoteDetails(petIds, startTimestamp, endTimestamp));
                }
                return;
            }
            // Moods for the range, through statement 2 or the per-pet mood query.
            case 4: {
                ArrayList petIds = (ArrayList) this.petIds;
                long startTimestamp = this.timeStart;
                long endTimestamp = this.timeEnd;
                if (petIds == null) {
                    EventLoader moodDao = AppDatabase.getInstance().getMoodDao();
                    DatabaseOperation query = new DatabaseOperation(startTimestamp, endTimestamp, 2);
                    emitter.onSuccess((List) DBUtil.performBlocking(moodDao.database, true, false, query));
                } else {
                    emitter.onSuccess(AppDatabase.getInstance().getMoodDao().queryMoodDetails(petIds, startTimestamp, endTimestamp));
                }
                return;
            }
            // Any other mode, including 0, counts rows through the record DAO; petIds must hold a
            // Long here, otherwise the cast throws ClassCastException.
            default: {
                CameraImageHelper recordDao = AppDatabase.getInstance().getRecordDao();
                // StatementAction takes the end before the start, the reverse of the order every
                // other query in this class uses.
                StatementAction query = new StatementAction((Long) this.petIds, this.timeEnd, this.timeStart, 1);
                // The result is an Integer, so a Single built with this mode emits a count, not a
                // list.
                Integer count = (Integer) DBUtil.performBlocking(recordDao.database, true, false, query);
                emitter.onSuccess(count);
                return;
            }
        }
    }
}
