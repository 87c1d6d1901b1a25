/*
 * Week-row counterpart of the month cell drawer: it paints the same selection and today circles,
 * day number, scheme dots and note icon. The base class passes only a horizontal origin x, so
 * every vertical position is measured from the top of the single row. onWeekPrepare sets
 * circleRadius from the cell size and must run before any drawing. The marker icon and dotPaint
 * are shared by every cell in the row, and dotPaint is recoloured before each dot is drawn.
 */
package com.garlador.client.ui.calendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.garlador.client.R;

import app.util3.AndroidUtils;

import java.util.ArrayList;

import app.analytics.DisplayUtils;

import com.alrilin.calendarview.BaseWeekView;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.DayScheme;

public class PawViewWeekView extends BaseWeekView {

    public int circleRadius;
    public final Paint todayPaint = new Paint();
    /**
     * Loaded lazily by drawText on the first day with a note; stays null, and is skipped, if the
     * drawable lookup returns null.
     */
    public Drawable markerIcon;
    public int markerIconSize;
    public final Paint dotPaint;
    public final int dotRadius;
    public final int dotOffset;
    public final int dotColor;
    public final int defaultDotColor;
    public final int selectedDotColor;

    public PawViewWeekView(Context context) {
        super(context);
        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.FILL);
        todayPaint.setColor(0x4DFEC226);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotRadius = DisplayUtils.dpToPx(2.0F);
        // The dot centre lies this far above the row bottom, which leaves each dot's lower edge
        // 8dp above it.
        dotOffset = DisplayUtils.dpToPx(8.0F) + dotRadius;
        dotColor = AndroidUtils.getColor(R.color.color_secondary);
        defaultDotColor = AndroidUtils.getColor(R.color.color_primary);
        selectedDotColor = AndroidUtils.getColor(R.color.white);

    }

    @Override
    public final void onWeekPrepare() {
        // Divides before multiplying, so a cell whose shorter side is 110 gets 110/11*5 = 50 and
        // one of 100 gets 9*5 = 45.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public final boolean drawSelected(Canvas canvas, int x) {
        int cx = x + (mItemWidth >> 1);
        // With a single row there is no y origin; the vertical centre is just half the item
        // height.
        int cy = mItemHeight >> 1;
        // A clicked view whose current item is its own index gets a circle 4dp smaller than
        // circleRadius.
        if (clicked && currentItem == items.indexOf(getIndex())) {
            canvas.drawCircle(cx, cy, circleRadius - DisplayUtils.dpToPx(4.0F), mSelectedPaint);
        } else {
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public final void drawText(Canvas canvas, CalendarDay calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + (mItemWidth >> 1);
        int cy = mItemHeight >> 1;
        float top = mTextBaseLine;

        // The today tint is left out when the day is selected so the selection circle stays
        // visible.
        if (calendar.today && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, todayPaint);
        }

        Paint mCurTextPaint = calendar.today ? mCurDayTextPaint :
                (calendar.currentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);
        canvas.drawText(String.valueOf(calendar.day), cx, top, isSelected ?
                mSelectTextPaint : mCurTextPaint);

        // draw the scheme dots (up to 2) and the note marker icon
        ArrayList<DayScheme> schemes = calendar.schemes;
        if (schemes != null) {
            // Two schemes give a dotColor dot at cx-2r and a second dot at cx+2r; one scheme of
            // type "1" gives only the centred second dot; any other single scheme gives one
            // centred dotColor dot. For more than two schemes only the first scheme's type
            // matters.
            final boolean doubleDots = schemes.size() == 2;
            final boolean isCategory = doubleDots || schemes.get(0).type.equals("1");
            boolean needRedrawOri = !doubleDots && isCategory;
            if (!needRedrawOri) {
                dotPaint.setColor(dotColor);
                if (doubleDots) {
                    canvas.drawCircle(cx - dotRadius * 2, mItemHeight - dotOffset, dotRadius, dotPaint);
                } else {
                    canvas.drawCircle(cx, mItemHeight - dotOffset, dotRadius, dotPaint);
                }
            }
            if (doubleDots || isCategory) {
                // selectedDotColor applies only when this day's index in items equals currentItem;
                // a null items list keeps defaultDotColor.
                dotPaint.setColor(items == null || items.indexOf(calendar) != currentItem ? defaultDotColor : selectedDotColor);
                if (doubleDots) {
                    canvas.drawCircle(cx + dotRadius * 2, mItemHeight - dotOffset, dotRadius, dotPaint);
                } else {
                    canvas.drawCircle(cx, mItemHeight - dotOffset, dotRadius, dotPaint);
                }
            }
        }

        String notes = calendar.note;
        if (notes != null && !notes.isEmpty()) {
            if (markerIcon == null) {
                markerIcon = AndroidUtils.getDrawable(R.drawable.ic_sticky_note);
                markerIconSize = DisplayUtils.dpToPx(12.0F);
            }
            if (markerIcon != null) {
                int iconSize = markerIconSize;
                // Right edge aligned with the day circle's right edge, vertically centred on the
                // dot row; the float values are cast back to int for the bounds.
                float iconLeft = cx + circleRadius - iconSize;
                float iconTop = mItemHeight - dotOffset - iconSize / 2;
                markerIcon.setBounds((int) iconLeft, (int) iconTop, (int) iconLeft + iconSize, (int) iconTop + iconSize);
                markerIcon.draw(canvas);
            }
        }
    }

    @Override
    public final void drawScheme(Canvas canvas, CalendarDay calendar, int x) {

    }
}
