// Stand-in for the calendar view library (com.alrilin.calendarview): one week as a single row;
// subclasses draw the cells.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class BaseWeekView extends BaseView {

    public BaseWeekView(Context context) {
        super(context);
    }

    public abstract void onWeekPrepare();

    public abstract boolean drawSelected(Canvas canvas, int x);

    public abstract void drawScheme(Canvas canvas, CalendarDay calendar, int x);

    public abstract void drawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected);

    /** Shows the week that holds the day. */
    public void bind(CalendarDay day) {
        items = CalendarUtil.weekOf(mDelegate, day);
        updateCurrentItem();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mDelegate == null ? 0 : mDelegate.calendarItemHeight;
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || items.isEmpty()) {
            return;
        }
        measureCells();
        onWeekPrepare();
        for (int i = 0; i < items.size(); i++) {
            CalendarDay calendar = items.get(i);
            int x = i * mItemWidth;
            boolean isSelected = i == currentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawSchemeToo = false;
                if (isSelected) {
                    drawSchemeToo = drawSelected(canvas, x);
                }
                if (drawSchemeToo || !isSelected) {
                    drawScheme(canvas, calendar, x);
                }
            } else if (isSelected) {
                drawSelected(canvas, x);
            }
            drawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    public void onClick(View v) {
        CalendarDay day = getIndex();
        if (!clicked || day == null || !mDelegate.isInRange(day)) {
            return;
        }
        currentItem = items.indexOf(day);
        if (mDelegate.innerListener != null) {
            mDelegate.innerListener.onCalendarDateChanged(day, true);
        } else {
            mDelegate.indexCalendar = day;
            mDelegate.selectedCalendar = day;
        }
        notifySelected(day);
        invalidate();
    }
}
