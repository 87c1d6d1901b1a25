// Stand-in for the calendar view library (com.alrilin.calendarview): pages through the months of the
// calendar's range, one month grid at a time; a horizontal fling turns the page.
package com.alrilin.calendarview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MonthPager extends FrameLayout {
    public final CalendarDelegate delegate;
    public final BaseMonthView monthView;
    private int currentItem = -1;
    private final GestureDetector gestures;

    public MonthPager(Context context, CalendarDelegate delegate) {
        super(context);
        this.delegate = delegate;
        monthView = (BaseMonthView) CalendarView.newCellView(context, delegate.monthViewClass, DefaultMonthView.class);
        monthView.setup(delegate);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(currentItem + (velocityX < 0 ? 1 : -1), true);
                return true;
            }
        });
    }

    /** Hands the shown month view to the app's initialize listener. */
    void reportViews() {
        if (delegate.classInitializeListener != null) {
            delegate.classInitializeListener.onClassInitialize(monthView);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Shows the month at the given page index (clamped to the range) and reports a month change. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = CalendarUtil.monthCount(delegate);
        item = Math.max(0, Math.min(item, count - 1));
        int year = delegate.minYear + (delegate.minYearMonth - 1 + item) / 12;
        int month = (delegate.minYearMonth - 1 + item) % 12 + 1;
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        CalendarDay index = delegate.indexCalendar;
        if (delegate.selectMode == CalendarDelegate.SELECT_MODE_DEFAULT
                && (index == null || index.year != year || index.month != month)) {
            CalendarDay day = delegate.today.year == year && delegate.today.month == month
                    ? delegate.today : new CalendarDay(year, month, 1);
            delegate.indexCalendar = day;
            delegate.selectedCalendar = day;
        }
        monthView.bind(year, month);
        if (delegate.monthChangeListener != null) {
            delegate.monthChangeListener.onMonthChanged(year, month);
        }
    }

    /** Redraws the shown month with the current selection and marks. */
    public void updateSelectedPage() {
        monthView.refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
