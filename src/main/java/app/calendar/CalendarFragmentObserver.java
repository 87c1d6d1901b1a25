/*
 * An androidx Observer bound to one CalendarFragment. Type 0 reacts to a Boolean by scrolling the
 * list to the top. Every other type passes a Map of marked dates to the calendar view's
 * setSchemeDate.
 */
package app.calendar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.garlador.client.databinding.FragmentCalendarBinding;
import com.garlador.client.ui.calendar.CalendarFragment;

import java.util.Map;

public final class CalendarFragmentObserver implements Observer {
    public final int type;
    public final CalendarFragment fragment;

    public CalendarFragmentObserver(CalendarFragment calendarFragment, int i) {
        this.type = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) object;
                CalendarFragment calendarFragment = this.fragment;
                calendarFragment.getClass();
                if (bool) {
                    ViewDataBinding viewDataBinding = calendarFragment.binding;
                    // Scrolls only on true, with a live binding and the dirty flag set, then
                    // clears the flag so later true values do not scroll again until something
                    // sets dirty once more.
                    if (viewDataBinding != null && calendarFragment.dirty) {
                        ((FragmentCalendarBinding) viewDataBinding).recyclerView.scrollToPosition(0);
                        calendarFragment.dirty = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                Map map = (Map) object;
                this.fragment.binding.calendarView.setSchemeDate(map);
                return;
        }
    }
}
