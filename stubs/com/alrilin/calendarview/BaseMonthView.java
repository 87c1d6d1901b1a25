// Stand-in for the calendar view library (com.alrilin.calendarview): one month as a grid of seven
// columns; subclasses draw the cells.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class BaseMonthView extends BaseView {
    public int year;
    public int month;
    public int lineCount;

    public BaseMonthView(Context context) {
        super(context);
    }

    /** Runs before each draw, once the cell size is known. */
    public abstract void onMonthPrepare();

    /** Draws the selection behind a day; true lets drawScheme run for a selected day with marks. */
    public abstract boolean drawSelected(Canvas canvas, int x, int y, boolean hasScheme);

    public abstract void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y);

    public abstract void drawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Shows the given month (1-based). */
    public void bind(int year, int month) {
        this.year = year;
        this.month = month;
        items = CalendarUtil.monthGrid(mDelegate, year, month);
        lineCount = items.size() / 7;
        updateCurrentItem();
        requestLayout();
        invalidate();
    }

    /** Rereads the selection and the scheme marks of the shown days. */
    public void refresh() {
        if (mDelegate != null && year != 0) {
            bind(year, month);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = mDelegate == null ? 0 : Math.max(lineCount, 1) * mDelegate.calendarItemHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || items.isEmpty()) {
            return;
        }
        measureCells();
        onMonthPrepare();
        for (int i = 0; i < items.size(); i++) {
            CalendarDay calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            drawCell(canvas, calendar, i, x, y);
        }
    }

    void drawCell(Canvas canvas, CalendarDay calendar, int i, int x, int y) {
        boolean isSelected = i == currentItem;
        boolean hasScheme = calendar.hasScheme();
        if (hasScheme) {
            boolean drawSchemeToo = false;
            if (isSelected) {
                drawSchemeToo = drawSelected(canvas, x, y, true);
            }
            if (drawSchemeToo || !isSelected) {
                drawScheme(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            drawSelected(canvas, x, y, false);
        }
        drawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    @Override
    public void onClick(View v) {
        CalendarDay day = getIndex();
        if (!clicked || day == null || !mDelegate.isInRange(day)) {
            return;
        }
        currentItem = items.indexOf(day);
        if (mDelegate.innerListener != null) {
            mDelegate.innerListener.onCalendarSelected(day, true);
        } else {
            mDelegate.indexCalendar = day;
            mDelegate.selectedCalendar = day;
        }
        notifySelected(day);
        invalidate();
    }
}
