// Stand-in for the calendar view library (com.alrilin.calendarview): the month grid used when a
// layout names no month_view: a filled circle for the selection, a dot for marked days.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultMonthView extends BaseMonthView {
    private int radius;

    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    public void onMonthPrepare() {
        radius = Math.min(mItemWidth, mItemHeight) * 2 / 5;
    }

    @Override
    public boolean drawSelected(Canvas canvas, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 20f, mSchemePaint);
    }

    @Override
    public void drawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.today ? mCurDayTextPaint
                : calendar.currentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.day), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }
}
