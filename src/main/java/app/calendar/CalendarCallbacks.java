/*
 * Relays calendar UI events back to one CalendarFragment. A year-month picker choice scrolls the
 * calendar view. A month page change updates the month label and reloads events. An activity
 * result goes to the fragment's login handler, and updateCalendarHeader keeps the expand icon in
 * step with the adapter's head row. The class holds no state besides the fragment, so each
 * callback reads and writes the fragment's binding, calendar and view model directly.
 */
package app.calendar;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrilin.calendarview.CalendarActivityListener;
import com.alrilin.calendarview.CalendarListener;
import app.util3.TimeFormatter;
import com.garlador.client.R;
import com.garlador.client.ui.calendar.CalendarFragment;
import com.garlador.client.ui.calendar.CalendarViewModel;
import com.garlador.client.ui.calendar.NotesHeadModel;
import com.alrilin.calendarview.CalendarView;
import picker.OnYearMonthChangedListener;

import java.util.Calendar;
import java.util.Objects;

public final class CalendarCallbacks implements CalendarListener, OnYearMonthChangedListener, ActivityResultCallback, CalendarActivityListener {
    public final CalendarFragment fragment;

    public CalendarCallbacks(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override // picker.OnYearMonthChangedListener
    public void onYearMonthChanged(int year, int month) {
        // Scrolls to day 1 of the picked month, since the picker supplies only a year and a month.
        this.fragment.binding.calendarView.scrollToCalendar(year, month, 1);
    }

    @Override
    public void onMonthChanged(int year, int month) {
        CalendarFragment calendarFragment = this.fragment;
        Calendar calendar = calendarFragment.calendar;
        // month is 1-based while Calendar months are 0-based. Day 1 avoids lenient rollover, where
        // day 31 set on a 30-day month would move into the next month.
        calendar.set(year, month - 1, 1);
        calendarFragment.binding.monthText.setText(TimeFormatter.formatMonthYear(calendar.getTimeInMillis()));
        // Runs after the fragment's calendar field has been moved to the new month and the label
        // has been set from it.
        calendarFragment.loadCalendarEvents();
        CalendarView calendarView = calendarFragment.binding.calendarView;
        // The today label changes only while today is selected. It is hidden when the shown month
        // equals today's month; both the year and the month number are compared.
        if (calendarView.getSelectedCalendar().equals(calendarView.getCurrentDay())) {
            if (year == calendarView.getCurrentDay().year && month == calendarView.getCurrentDay().month) {
                calendarFragment.binding.todayText.setVisibility(View.GONE);
            } else {
                calendarFragment.binding.todayText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When z is true, more items remain. The icon gets one drawable, hasMore is stored on the view
     * model, and the head row is expanded only when nothing more remains and the selected calendar
     * equals the pending one. Objects.equals is used, so two nulls also match. Nothing happens
     * while the fragment has no binding.
     */
    public void updateCalendarHeader(boolean z) {
        final CalendarFragment calendarFragment = this.fragment;
        if (calendarFragment.binding != null) {
            // The expand button is looked up once in the scroll view and cached on the fragment
            // for later calls.
            if (calendarFragment.imageView == null) {
                calendarFragment.imageView = (AppCompatImageView) calendarFragment.binding.scrollView.findViewById(R.id.explandBtn);
            }
            if (z) {
                calendarFragment.imageView.setImageResource(2131231269);
            } else {
                calendarFragment.imageView.setImageResource(2131231268);
            }
            CalendarViewModel viewModel = calendarFragment.viewModel;
            viewModel.hasMore = z;
            CalendarItemsAdapter calendarItemsAdapter = (CalendarItemsAdapter) viewModel.getPagingAdapter();
            boolean showHead = false;
            if (!viewModel.hasMore && Objects.equals(viewModel.selectedCalendar, viewModel.pendingCalendar)) {
                showHead = true;
            }
            calendarItemsAdapter.showHead = showHead;
            NotesHeadModel notesHeadModel = calendarItemsAdapter.headModel;
            // Only a real change flips expanded and fires notifyChange, so repeated calls with the
            // same result do not rebind the head row. A null headModel means the head row has not
            // been created yet, and CalendarItemsAdapter applies showHead when it creates it.
            if (notesHeadModel != null && notesHeadModel.expanded != showHead) {
                notesHeadModel.expanded = showHead;
                notesHeadModel.notifyChange(130);
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Registered as a raw ActivityResultCallback, so the result arrives as Object and is cast
        // before the fragment's static login handler receives it.
        CalendarFragment.onLoginResult(this.fragment, (ActivityResult) obj);
    }
}
