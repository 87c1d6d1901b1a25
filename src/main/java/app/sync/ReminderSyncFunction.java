/*
 * First stage of the reminder sync. On code 200, apply builds shadow rows from the returned
 * reminders, runs ReminderRangeDeleteTask with both lists in one transaction, then reloads the
 * range's reminders from the local database into a new results list. It returns an observable
 * that, on the io scheduler, issues a search request for the same pets and range and feeds it to
 * ReminderFetchFunction and then to ResponseHandler kind 0. All three stages append to that one
 * list, so it ends up holding reminders, then search results, then mood history.
 */
package app.sync;

import androidx.room.util.DBUtil;

import app.codec2.ReaderWriterHolder;
import app.db.query.DatabaseOperation;
import app.db.query.DeviceReporter;
import app.reminder.ReminderRangeDeleteTask;
import app.reminder.ReminderRepository;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ReminderSyncFunction implements Function {
    public final SyncManager cache;
    public final ArrayList petIds;
    public final long timeStart;
    public final long timeEnd;
    public final String cacheKey;

    public ReminderSyncFunction(SyncManager cache, ArrayList petIds, long timeStart, long timeEnd, String cacheKey) {
        this.cache = cache;
        this.petIds = petIds;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object apply(Object input) {
        ResponseDataV2 responseDataV2 = (ResponseDataV2) input;
        SyncManager serviceHandle = this.cache;
        // A new list for each call; the downstream stages append to this same instance rather than
        // copying it.
        ArrayList results = new ArrayList();
        int code = responseDataV2.getCode();
        ArrayList petIds = this.petIds;
        long start = this.timeStart;
        long end = this.timeEnd;
        if (code == 200) {
            List list = ((ResponseDataV2.DataV2) responseDataV2.getData()).getList();
            ReminderRepository.getInstance().getClass();
            ArrayList shadows = ReminderRepository.buildShadows(list);
            ReminderRangeDeleteTask deleteTask = new ReminderRangeDeleteTask(petIds, start, end, list, shadows);

            AppDatabase.getInstance().runInTransaction(deleteTask);
            // A null id list means no pet filter, so the unfiltered statement 10 is used in place
            // of the per-pet query.
            if (petIds == null) {
                DeviceReporter reminderDao = AppDatabase.getInstance().getReminderDao();
                DatabaseOperation query = new DatabaseOperation(start, end, 10);
                results.addAll((List) DBUtil.performBlocking(reminderDao.database, true, false, query));
            } else {
                results.addAll(AppDatabase.getInstance().getReminderDao().queryRemindersForPets(petIds, start, end));
            }
        }
        return ReaderWriterHolder.getInstance().createSearchRequest(null,
                        200, null,
                        petIds, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ReminderFetchFunction(petIds, start, end, results))
                .map(new ResponseHandler(0, serviceHandle, results, this.cacheKey));

    }
}
