/*
 * Connects the calendar widgets to a WalkDateRangeDialog. Each new month cell view is registered
 * with the dialog and coloured for the side being edited. A month change rewrites the dialog's
 * shared calendar and its month-year label. c applies a given date to the calendar's range. Which
 * side c writes follows endCheckBox, and focusStartDate checks that box when the start date is
 * being chosen. The dialog creates a separate instance of this class for each role it registers.
 */
package app.walk.dialog;

import android.view.View;

import app.config2.BasePopup;
import app.util3.TimeFormatter;
import com.garlador.client.telroVo.databinding.DialogWalkDateRangeBinding;
import com.garlador.client.widget.CustomRangeMonthView;

import java.util.Calendar;
import java.util.Date;

import com.alrilin.calendarview.CalendarDelegate;
import com.alrilin.calendarview.CalendarUtil;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.CalendarListener;
import com.alrilin.calendarview.ClassInitializeListener;

public final class DateRangeCallbacks implements U7.a_2, CalendarListener, ClassInitializeListener {
    public final WalkDateRangeDialog dialog;

    public DateRangeCallbacks(WalkDateRangeDialog d) {
        this.dialog = d;
    }


    /**
     * Runs as each month view is created. The view is kept in selectedViews so that focusStartDate
     * and focusEndDate can later flip its colouring.
     */
    public void onClassInitialize(View view) {
        WalkDateRangeDialog d = this.dialog;
        CustomRangeMonthView rangeMonthView = (CustomRangeMonthView) view;
        // A checked endCheckBox means the start side is active, as focusStartDate sets it, so new
        // views match the colouring of the views already registered.
        rangeMonthView.setIsRangeStart(((DialogWalkDateRangeBinding) d.binding).endCheckBox.isChecked());
        d.selectedViews.add(rangeMonthView);
    }

    @Override
    public void onMonthChanged(int year, int month) {
        WalkDateRangeDialog d = this.dialog;

        Calendar cla = d.calendar;
        // Calendar months are zero-based and this month is one-based, so March arrives as 3 and is
        // stored as 2, and the day is set to 1.
        cla.set(year, month - 1, 1);

        ((DialogWalkDateRangeBinding) d.binding).startDateText.setText(
                TimeFormatter.formatMonthYear(cla.getTimeInMillis()));
    }

    /**
     * Checks the day against the calendar's allowed range and writes it to rangeStart or rangeEnd
     * for the active side. It then updates the two texts, scrolls the calendar to the day, and
     * enables confirm only when both ends are set.
     */
    public void c(Date date) {
        BasePopup d = this.dialog;
        Calendar cal = Calendar.getInstance();

        long time = date.getTime();
        cal.setTimeInMillis(time);
        CalendarDay c = CalendarDay.from(cal);
        CalendarDelegate deleg = ((DialogWalkDateRangeBinding) d.binding).calendarView.getDelegate();

        // Days outside the calendar's range are ignored, leaving the selection and texts unchanged.
        if (!CalendarUtil.isCalendarInRange(c, deleg)) {
            return;
        }

        if (((DialogWalkDateRangeBinding) d.binding).endCheckBox.isChecked()) {
            // On the start side the date always becomes rangeStart, and its text goes into
            // endCheckBox.
            deleg.rangeStart = c;

            // When rangeEnd is already earlier than the pick, rangeEnd is cleared and the text that
            // shows it is emptied.
            if (deleg.rangeEnd != null && deleg.rangeEnd.getTimeInMillis() < time) {
                //如果结束日期小于起始日期，则没有结束日期
                deleg.rangeEnd = null;
                ((DialogWalkDateRangeBinding) d.binding).startCheckBox.setText("");
            }
            ((DialogWalkDateRangeBinding) d.binding).endCheckBox.setText(TimeFormatter.formatFullDate(time));
        } else if (deleg.rangeStart != null && deleg.rangeStart.getTimeInMillis() <= time) {
            // 起始日期不晚于所选日期时，设为结束日期
            deleg.rangeEnd = c;
            ((DialogWalkDateRangeBinding) d.binding).startCheckBox.setText(TimeFormatter.formatFullDate(time));
        } else {
            // This branch runs on the end side when rangeStart is null or later than the date (for
            // example, start on the 15th and a pick of the 10th). Both ends collapse to the picked
            // day and both texts show it.
            deleg.rangeEnd = c;
            deleg.rangeStart = c;
            String msg = TimeFormatter.formatFullDate(time);
            ((DialogWalkDateRangeBinding) d.binding).endCheckBox.setText(msg);
            ((DialogWalkDateRangeBinding) d.binding).startCheckBox.setText(msg);
        }

        // 滚动到选定日期
        ((DialogWalkDateRangeBinding) d.binding).calendarView.scrollToCalendar(c.year, c.month, c.day);
        // 根据日期状态更新确认按钮
        boolean canConf = deleg.rangeStart != null && deleg.rangeEnd != null;
        ((DialogWalkDateRangeBinding) d.binding).confirmButton.setEnabled(canConf);
    }
}
