// Stand-in for the calendar view library (com.alrilin.calendarview): the week row used when a layout
// names no week_view.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DefaultWeekView extends BaseWeekView {
    private int radius;

    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    public void onWeekPrepare() {
        radius = Math.min(mItemWidth, mItemHeight) * 2 / 5;
    }

    @Override
    public boolean drawSelected(Canvas canvas, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, radius, mSelectedPaint);
        return true;
    }

    @Override
    public void drawScheme(Canvas canvas, CalendarDay calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 20f, mSchemePaint);
    }

    @Override
    public void drawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        Paint paint = isSelected ? mSelectTextPaint : calendar.today ? mCurDayTextPaint
                : calendar.currentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint;
        canvas.drawText(String.valueOf(calendar.day), x + mItemWidth / 2f, mTextBaseLine, paint);
    }
}
