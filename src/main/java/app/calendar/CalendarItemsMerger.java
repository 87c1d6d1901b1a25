/*
 * An RxJava BiFunction that merges a day's timed items with its reminders into one flat list for
 * CalendarItemsAdapter. The list starts with a HeadKey holding the living pets. It gets an
 * EmptyKey when there are only reminders, and groups the timed items under one HeadKey per
 * distinct minute. It ends with a reminder header and the reminders, each marked with flag 1.
 */
package app.calendar;

import app.dispatch.ModelListDataSource;

import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.model.Keyed;
import com.garlador.client.ui.calendar.CalendarViewModel;

import app.sync.EmptyKey;
import app.sync.HeadKey;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class CalendarItemsMerger implements BiFunction {
    public final ModelListDataSource fragmentModel;
    public final long epochMinute;

    public CalendarItemsMerger(ModelListDataSource fragmentModel, long epochMinute) {
        this.fragmentModel = fragmentModel;
        this.epochMinute = epochMinute;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        List list = (List) o;
        List reminders = (List) o2;
        ModelListDataSource model = this.fragmentModel;
        model.getClass();
        HeadKey headKey = new HeadKey(epochMinute, 0);
        CalendarViewModel viewModel = (CalendarViewModel) model.viewModel;
        headKey.items = new ArrayList<>(viewModel.pets.size());
        for (PetEntity petEntity : viewModel.pets) {
            // Deceased pets are skipped; a null from getDeceased counts as alive.
            if (Boolean.TRUE.equals(petEntity.getDeceased())) continue;
            headKey.items.add(petEntity);
        }

        ArrayList arrayList = new ArrayList();
        arrayList.add(headKey);
        // refreshing is true only when there are timed items and no reminders, and notifyChange
        // fires only when that value changes.
        boolean b = !list.isEmpty() && reminders.isEmpty();
        if (b != viewModel.refreshing) {
            viewModel.refreshing = b;
            viewModel.notifyChange(357);
        }

        if (list.isEmpty() && !reminders.isEmpty()) {
            arrayList.add(new EmptyKey());
        }

        long l = 0L;
        for (Keyed keyed : (List<Keyed>) list) {
            // Items are grouped by whole minute: a header is added whenever an item's minute
            // differs from the previous one's. E.g. times 60000, 90000 and 120000 give minutes 1,
            // 1 and 2, so two headers. One header per minute needs time-ordered input, and because
            // the starting value is 0, items in minute 0 get no header.
            long t = keyed.getTime() / 60000;
            if (l != t) {
                arrayList.add(new HeadKey(t * 60000L, 1));
                l = t;
            }
            arrayList.add(keyed);
            if (keyed instanceof MoodDetail) {
                // A pet with a mood entry is removed from the top header's pet list, at most once
                // per mood item; break leaves the loop right after the removal.
                for (PetEntity item : (ArrayList<PetEntity>) headKey.items) {
                    if (item.getPetId().equals(((MoodDetail) keyed).getPetId())) {
                        headKey.items.remove(item);
                        break;
                    }
                }
            }
        }

        if (!reminders.isEmpty()) {
            arrayList.add(new HeadKey(2132018911, 2));
        }

        for (ReminderDetail e : (List<ReminderDetail>) reminders) {
            // Flag 1 makes the adapter show these reminders with view type 5 instead of 1.
            e.flag = 1;
            arrayList.add(e);
        }

        return arrayList;
    }
}
