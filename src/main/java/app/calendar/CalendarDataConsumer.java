/*
 * An RxJava Consumer whose type picks the reaction. Type 0 takes a list of pets, stores its size
 * as petCount and passes it to setPets. Any other type ignores the emitted Long and reloads events
 * for the view model's current startTime and endTime.
 */
package app.calendar;

import com.garlador.client.ui.calendar.CalendarViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class CalendarDataConsumer implements Consumer {
    public final CalendarViewModel viewModel;
    public final int type;

    public CalendarDataConsumer(CalendarViewModel calendarViewModel, int i) {
        this.type = i;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                List list = (List) obj;
                CalendarViewModel calendarViewModel = this.viewModel;
                // getClass() makes a null view model fail here with NullPointerException before
                // any field is touched.
                calendarViewModel.getClass();
                calendarViewModel.petCount = list.size();
                calendarViewModel.setPets(list);
                return;
            case 1:
                Long l = (Long) obj;
                CalendarViewModel calendarViewModel2 = this.viewModel;
                // The reload waits until pets have been set; an emission that arrives earlier is
                // dropped, not queued.
                if (calendarViewModel2.pets != null) {
                    calendarViewModel2.loadEvents(calendarViewModel2.startTime, calendarViewModel2.endTime, true, true);
                    return;
                }
                return;
            default:
                Long l2 = (Long) obj;
                CalendarViewModel calendarViewModel3 = this.viewModel;
                if (calendarViewModel3.pets != null) {
                    calendarViewModel3.loadEvents(calendarViewModel3.startTime, calendarViewModel3.endTime, true, true);
                    return;
                }
                return;
        }
    }
}
