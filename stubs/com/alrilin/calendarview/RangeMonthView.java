// Stand-in for the calendar view library (com.alrilin.calendarview): a month grid that selects a range
// of days, from CalendarDelegate.rangeStart to rangeEnd.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** Draws a day of the range; the flags tell whether the day before / after is in it too. */
    public abstract void drawRangeSelected(Canvas canvas, int x, int y, boolean isSelectedPre, boolean isSelectedNext);

    @Override
    public boolean drawSelected(Canvas canvas, int x, int y, boolean hasScheme) {
        drawRangeSelected(canvas, x, y, false, false);
        return false;
    }

    @Override
    public void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 20f, mSchemePaint);
    }

    @Override
    public void drawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        float baseline = y + mTextBaseLine;
        android.graphics.Paint paint = isSelected ? mSelectTextPaint
                : calendar.today ? mCurDayTextPaint
                : calendar.currentMonth && mDelegate.isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.day), cx, baseline, paint);
    }

    boolean inRange(CalendarDay day) {
        CalendarDay start = mDelegate.rangeStart;
        CalendarDay end = mDelegate.rangeEnd;
        if (start == null) {
            return false;
        }
        if (end == null) {
            return day.equals(start);
        }
        return day.compareWith(start) >= 0 && day.compareWith(end) <= 0;
    }

    @Override
    void updateCurrentItem() {
        currentItem = -1;
    }

    @Override
    void drawCell(Canvas canvas, CalendarDay calendar, int i, int x, int y) {
        boolean isSelected = calendar.currentMonth && inRange(calendar);
        if (isSelected) {
            boolean pre = inRange(CalendarUtil.addDays(calendar, -1));
            boolean next = inRange(CalendarUtil.addDays(calendar, 1));
            drawRangeSelected(canvas, x, y, pre, next);
        } else if (calendar.hasScheme()) {
            drawScheme(canvas, calendar, x, y);
        }
        drawText(canvas, calendar, x, y, calendar.hasScheme(), isSelected);
    }

    /** A day may be picked when it is in the calendar's range and no intercept listener holds it back. */
    public boolean isClickable(CalendarDay day) {
        if (day == null || !day.currentMonth || !mDelegate.isInRange(day)) {
            return false;
        }
        return mDelegate.interceptListener == null || !mDelegate.interceptListener.isDateRangeValid();
    }

    @Override
    public void onClick(View v) {
        CalendarDay day = getIndex();
        if (!clicked || !isClickable(day)) {
            return;
        }
        CalendarDay start = mDelegate.rangeStart;
        if (start != null && mDelegate.rangeEnd == null && day.compareWith(start) >= 0) {
            mDelegate.rangeEnd = day;
        } else {
            mDelegate.rangeStart = day;
            mDelegate.rangeEnd = null;
        }
        mDelegate.indexCalendar = day;
        if (mDelegate.rangeSelectListener != null) {
            mDelegate.rangeSelectListener.postTask();
        }
        View parent = (View) getParent();
        if (parent != null) {
            parent.invalidate();
        }
        invalidate();
    }
}
