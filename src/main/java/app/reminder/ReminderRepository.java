/*
 * Provides reminder access through a lazily created singleton that holds the reminder API proxy.
 * Static helpers expand reminders into shadow rows, one per occurrence. A repeating, uncompleted
 * reminder yields a shadow at timeNext and at each later time from OptionItem.nextTime, up to one
 * year after timeNext. A reminder with no repeat, repeat "0", or completed set yields a single
 * shadow. getReminderDetail chains a local read with ReminderLookupFunction as a remote fallback,
 * and queryReminders builds the list request body.
 */
package app.reminder;

import androidx.room.util.DBUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.db.entity.ReminderShadowEntity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.db.query.ConnectionTask;
import app.db.query.DeviceReporter;
import app.listener.CallbackAdapter;
import app.network.api.ReminderApi;
import app.network3.ApiServices;

public final class ReminderRepository {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile ReminderRepository instance;
    public final ReminderApi api = ApiServices.getQuickService().create(ReminderApi.class);
    public PublishSubject updateSubject;

    /**
     * Saves the entity through a ConnectionTask write, calls deleteBefore for its remindId, then
     * hands the computed shadows to deleteReminders; the shadow rule matches buildShadows for a
     * single entity.
     */
    public static void rebuildShadows(ReminderEntity entity) {
        DeviceReporter reporter = AppDatabase.getInstance().getDaoC();
        reporter.getClass();
        ConnectionTask connectionTask = new ConnectionTask(12, reporter, entity);
        DBUtil.performBlocking(reporter.database, false, true, connectionTask);
        Calendar calendar = Calendar.getInstance();
        ArrayList arrayList = new ArrayList();
        String str = entity.getRepeat();
        AppDatabase.getInstance().getDaoC().deleteBefore(entity.getRemindId());
        if (str != null && !str.equals("0") && !entity.isCompleted()) {
            long longValue = entity.getTimeNext();
            calendar.setTimeInMillis(longValue);
            calendar.add(Calendar.YEAR, 1);
            long timeInMillis = calendar.getTimeInMillis();
            // The bound is inclusive, so an occurrence exactly one calendar year after timeNext is
            // still added; the loop ends only once nextTime returns a later time past the bound.
            while (longValue <= timeInMillis) {
                ReminderShadowEntity shadow = new ReminderShadowEntity();
                shadow.setRemindId(entity.getRemindId());
                shadow.setTime(longValue);
                arrayList.add(shadow);
                longValue = OptionItem.nextTime(longValue, str);
            }
            AppDatabase.getInstance().getDaoC().deleteReminders(arrayList);
            return;
        }
        ReminderShadowEntity shadow = new ReminderShadowEntity();
        shadow.setRemindId(entity.getRemindId());
        shadow.setTime(entity.getTimeNext());
        arrayList.add(shadow);
        AppDatabase.getInstance().getDaoC().deleteReminders(arrayList);
    }

    /**
     * Expands a list of reminders into one flat shadow list without touching the database; one
     * Calendar is reused because each iteration resets it to that reminder's timeNext.
     */
    public static ArrayList buildShadows(List list) {
        Calendar instance = Calendar.getInstance();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ReminderEntity remindGroup = (ReminderEntity) it.next();
            String str = remindGroup.getRepeat();
            if (str == null || str.equals("0") || remindGroup.isCompleted()) {
                ReminderShadowEntity shadow = new ReminderShadowEntity();
                shadow.setRemindId(remindGroup.getRemindId());
                shadow.setTime(remindGroup.getTimeNext());
                arrayList.add(shadow);
            } else {
                long timeInMillis = remindGroup.getTimeNext();
                instance.setTimeInMillis(timeInMillis);
                instance.add(Calendar.YEAR, 1);
                long timeInMillis2 = instance.getTimeInMillis();
                while (timeInMillis <= timeInMillis2) {
                    ReminderShadowEntity repeatShadow = new ReminderShadowEntity();
                    repeatShadow.setRemindId(remindGroup.getRemindId());
                    repeatShadow.setTime(timeInMillis);
                    arrayList.add(repeatShadow);
                    timeInMillis = OptionItem.nextTime(timeInMillis, str);
                }
            }
        }
        return arrayList;
    }

    public static ReminderRepository getInstance() {
        ReminderRepository reminderRepository;
        if (instance == null) {
            synchronized (ReminderRepository.class) {
                if (instance == null) {
                    instance = new ReminderRepository();
                }
                reminderRepository = instance;
            }
            return reminderRepository;
        }
        reminderRepository = instance;
        return reminderRepository;
    }

    public final Single getReminderDetail(Long l) {
        // The local read runs on the io scheduler, and ReminderLookupFunction mode 0 falls back to
        // getReminder when the detail has no remindId.
        return Single.create(new CallbackAdapter(l, 1)).subscribeOn(Schedulers.io()).flatMap(new ReminderLookupFunction(this, l, 0));
    }

    /**
     * Builds the getReminderList body, leaving out null moreData and completed, null or empty
     * petIds, and time bounds that are null or zero; size is always sent. For example, pageSize
     * 20, completed false and timeStart 0 give {"size":20,"completed":false}.
     */
    public final Single queryReminders(String moreData, int pageSize, ArrayList petIds, Boolean completed, Long timeStart, Long timeEnd) {
        JsonObject jsonObject = new JsonObject();
        if (moreData != null) {
            jsonObject.addProperty("moreData", moreData);
        }
        jsonObject.addProperty("size", (Number) pageSize);
        if (completed != null) {
            jsonObject.addProperty("completed", completed);
        }
        if (petIds != null && !petIds.isEmpty()) {
            JsonArray jsonArray = new JsonArray();
            int size = petIds.size();
            for (int i2 = 0; i2 < size; i2++) {
                jsonArray.add((Number) petIds.get(i2));
            }
            jsonObject.add("petIds", jsonArray);
        }
        if (!(timeStart == null || 0 == timeStart.longValue())) {
            jsonObject.addProperty("timeStart", timeStart);
        }
        if (!(timeEnd == null || 0 == timeEnd.longValue())) {
            jsonObject.addProperty("timeEnd", timeEnd);
        }
        return this.api.getReminderList(jsonObject);
    }
}
