/*
 * Calendar month view that draws each day with scheme data as a progress ring: a white track
 * circle plus a primary-coloured arc whose length comes from the day's note, read as a fraction.
 * Days without scheme data get a tinted filled circle behind their number, selected days get a
 * filled circle, and the day number is drawn on top. drawSelected and drawScheme share trackPaint:
 * drawSelected makes it transparent for selected scheme days, and drawScheme restores white after
 * using it.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.garlador.client.businessCore.R;

import app.util3.AndroidUtils;

import app.analytics.DisplayUtils;

import com.alrilin.calendarview.BaseMonthView;
import com.alrilin.calendarview.CalendarDay;

public class ProgressMonthView extends BaseMonthView {

    public final Paint progressPaint;
    public final Paint trackPaint;
    public final Paint backgroundPaint;
    public int radius;
    public final RectF arcRect = new RectF();

    public ProgressMonthView(Context context) {
        super(context);

        // The same 4dp stroke width is used for the selection fill, the progress arc, the track
        // and the background circle.
        int strokeWidth = DisplayUtils.dpToPx(4);

        mSelectedPaint.setStrokeWidth(strokeWidth);

        // 初始化进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(AndroidUtils.getColor(R.color.colorPrimary));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化未完成部分画笔
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.WHITE);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(0x1AFEC226);

    }

    @Override
    public final void onMonthPrepare() {
        // Integer division rounds down before the multiply: cells of 100 by 120 px give 100 / 11 =
        // 9, then 9 * 4 = 36 px. FILL_AND_STROKE makes the 4dp stroke widen selected circles by
        // half the stroke on each side.
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 4;
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public final void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // 绘制底层圆弧
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);

        // 获取进度值
        float progress = 0;
        try {
            // A note of "0.5" sweeps 180 degrees; "0.97" is capped to 0.95 and sweeps 342; "1"
            // stays at 360. Text that is not a number leaves progress at 0, so only the track
            // shows.
            progress = Float.parseFloat(calendar.note);
            if (progress > 0.95 && progress < 1) {
                progress = 0.95f;
            }

        } catch (NumberFormatException e) {
        }

        float sweepAngle = (progress) * 360;

        // 绘制进度圆弧（从顶部开始顺时针）
        canvas.drawArc(arcRect, -90, sweepAngle, false, progressPaint);

        // Resets the track colour, which drawSelected() turns transparent when hasScheme is true.
        trackPaint.setColor(Color.WHITE);
    }

    @Override
    public final boolean drawSelected(Canvas canvas, int x, int y, boolean hasScheme) {
        int cx = x + (mItemWidth >> 1);
        int cy = y + (mItemHeight >> 1);

        // When the base view's clicked flag is set and this cell is the current item, the circle
        // shrinks by 4dp, e.g. from 36 px to 36 px minus 4dp.
        if (clicked &&
                currentItem == items.indexOf(getIndex())) {
            canvas.drawCircle(cx, cy, radius - DisplayUtils.dpToPx(4), mSelectedPaint);
        } else {
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        }


        if (hasScheme) {
            // The transparency lasts until the next drawScheme call, which draws the track with it
            // and then restores white, so the track disappears only if drawSelected runs first for
            // the cell.
            trackPaint.setColor(Color.TRANSPARENT);
        }
        return true;
    }

    @Override
    public final void drawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + (mItemWidth >> 1);
        int cy = y + (mItemHeight >> 1);

        if (!hasScheme) {
            // The tinted background circle is drawn only for days without scheme data, so ring
            // days show just their ring.
            canvas.drawCircle(cx, cy, radius, backgroundPaint);
        }

        // Paint priority: selected first, then calendar.today, then calendar.currentMonth, and otherwise the
        // other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.day), cx, baselineY, calendar.today ? mCurDayTextPaint : calendar.currentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
