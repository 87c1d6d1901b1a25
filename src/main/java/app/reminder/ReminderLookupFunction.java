/*
 * Resolves a reminder detail that may be missing locally. A ReminderDetail from an earlier step
 * passes through unchanged when it already has a remindId; otherwise a network request for
 * remindId is built. Mode 0 calls the API's getReminder with a JSON body holding remindId and
 * hands the response to ReminderQueryFunction mode 1, which stores it and reloads it. Any other
 * mode asks queryReminders for that single id, maps the page through ResponseMapper, then reads
 * the detail back locally through ReminderQueryFunction mode 0.
 */
package app.reminder;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ReminderDetail;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.query.ResponseMapper;

public final class ReminderLookupFunction implements Function {
    public final ReminderRepository repository;
    public final Long remindId;
    public final int mode;

    public ReminderLookupFunction(ReminderRepository reminderRepository, Long l, int i) {
        this.mode = i;
        this.repository = reminderRepository;
        this.remindId = l;
    }

    @Override
    public final Object apply(final Object obj) {
        Single singleSource;
        ReminderRepository reminderRepository = this.repository;
        switch (mode) {
            case 0:
                ReminderDetail reminderDetail = (ReminderDetail) obj;
                reminderRepository.getClass();
                if (reminderDetail.getRemindId() == null) {
                    JsonObject jsonObject = new JsonObject();
                    Long l = this.remindId;
                    jsonObject.addProperty("remindId", l);
                    singleSource = reminderRepository.api.getReminder(jsonObject).subscribeOn(Schedulers.io()).flatMap(new ReminderQueryFunction(1, l));
                } else {
                    singleSource = Single.just((Object) reminderDetail);
                }
                return singleSource;
            default:
                ReminderDetail reminderDetail2 = (ReminderDetail) obj;
                if (reminderDetail2.getRemindId() != null) {
                    singleSource = Single.just((Object) reminderDetail2);
                } else {
                    // The list holds only this id; completed is sent as false and no time range is
                    // set.
                    ArrayList remindIds = new ArrayList(1);
                    remindIds.add(this.remindId);
                    singleSource = reminderRepository.queryReminders((String) null, 20, remindIds, Boolean.FALSE, (Long) null, (Long) null).subscribeOn(Schedulers.io()).flatMap(new ResponseMapper(reminderRepository, remindIds)).flatMap(new ReminderQueryFunction(0, this.remindId));
                }
                return singleSource;
        }
    }
}
