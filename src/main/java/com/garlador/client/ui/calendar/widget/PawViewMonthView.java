/*
 * Draws each day cell of a month grid for the calendar base class: a circle for the selected day,
 * a tinted circle for today, the day number, up to two small dots derived from the day's schemes,
 * and a note icon when the day has a note. onMonthPrepare must run before drawing because it sets
 * circleRadius, which sizes both circles and places the note icon. The base class passes the cell
 * origin x,y, and drawSelected and drawText each derive the cell centre from it plus mItemWidth
 * and mItemHeight.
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

import com.alrilin.calendarview.BaseMonthView;
import com.alrilin.calendarview.CalendarDay;
import com.alrilin.calendarview.DayScheme;

public class PawViewMonthView extends BaseMonthView {
    /**
     * Loaded on the first drawText call for a day with a note, then reused for later cells; if the
     * drawable lookup returns null the icon is skipped and the lookup is retried on the next note.
     */
    public Drawable markerIcon;
    public int markerIconSize;

    public int circleRadius;
    public final Paint todayPaint = new Paint();
    public final Paint dotPaint;
    public final int dotRadius;
    public final int dotOffset;
    public final int dotColor;
    public final int defaultDotColor;
    public final int selectedDotColor;

    public PawViewMonthView(Context context) {
        super(context);
        todayPaint.setAntiAlias(true);
        todayPaint.setStyle(Paint.Style.FILL);
        todayPaint.setColor(0x4DFEC226);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotRadius = DisplayUtils.dpToPx(2.0F);
        // Measured up from the cell bottom to the dot centres, so each dot's lower edge sits 8dp
        // above the bottom of the cell.
        dotOffset = DisplayUtils.dpToPx(8.0F) + dotRadius;
        dotColor = AndroidUtils.getColor(R.color.color_secondary);
        defaultDotColor = AndroidUtils.getColor(R.color.color_primary);
        selectedDotColor = AndroidUtils.getColor(R.color.white);
    }

    @Override
    public final void onMonthPrepare() {
        // Integer division runs before the multiply, so the result steps in fives: a 110x132 cell
        // gives 110/11*5 = 50, while a 100-wide cell gives 9*5 = 45.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public final void drawScheme(Canvas canvas, CalendarDay calendar, int x, int y) {
    }

    @Override
    public final boolean drawSelected(Canvas canvas, int x, int y, boolean hasScheme) {
        int cx = x + (mItemWidth >> 1);
        int cy = y + (mItemHeight >> 1);
        // When the base class reports a click and the current item equals this view's own index,
        // the circle is drawn 4dp smaller; otherwise the full radius is used.
        if (clicked && currentItem == items.indexOf(getIndex())) {
            canvas.drawCircle(cx, cy, circleRadius - DisplayUtils.dpToPx(4.0F), mSelectedPaint);
        } else {
            canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    public final void drawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = (x + (mItemWidth >> 1));
        int cy = (y + (mItemHeight >> 1));
        float top = y + mTextBaseLine;

        // On a selected day the translucent today circle is skipped so it does not cover the
        // selection circle.
        if (calendar.today && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, todayPaint);
        }

        // The selected paint wins over today's paint, and today's paint wins over in-month versus
        // out-of-month styling.
        Paint mCurTextPaint = calendar.today ? mCurDayTextPaint :
                (calendar.currentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);
        canvas.drawText(String.valueOf(calendar.day), cx, top, isSelected ?
                mSelectTextPaint : mCurTextPaint);

        // draw the scheme dots (up to 2) and the note marker icon
        ArrayList<DayScheme> schemes = calendar.schemes;
        if (schemes != null) {
            // Exactly two schemes draw a dotColor dot at cx-2r and a second dot at cx+2r, leaving
            // 2r between their edges; a single scheme of type "1" draws only the centred second
            // dot; any other single scheme draws only a centred dotColor dot. With more than two
            // schemes only the first scheme's type decides.
            final boolean doubleDots = schemes.size() == 2;
            final boolean isCategory = doubleDots || schemes.get(0).type.equals("1");
            boolean needRedrawOri = !doubleDots && isCategory;
            if (!needRedrawOri) {
                dotPaint.setColor(dotColor);
                if (doubleDots) {
                    canvas.drawCircle(cx - dotRadius * 2, y + mItemHeight - dotOffset, dotRadius, dotPaint);
                } else {
                    canvas.drawCircle(cx, y + mItemHeight - dotOffset, dotRadius, dotPaint);
                }
            }
            if (doubleDots || isCategory) {
                // The second dot uses selectedDotColor only when this day sits at currentItem in
                // items; with no items it keeps defaultDotColor.
                dotPaint.setColor(items == null || items.indexOf(calendar) != currentItem ? defaultDotColor : selectedDotColor);
                if (doubleDots) {
                    canvas.drawCircle(cx + dotRadius * 2, y + mItemHeight - dotOffset, dotRadius, dotPaint);
                } else {
                    canvas.drawCircle(cx, y + mItemHeight - dotOffset, dotRadius, dotPaint);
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
                // The icon's right edge lines up with the right edge of the day circle and its
                // centre with the dot row, so a 12dp icon spans 6dp above and 6dp below the dot
                // centres.
                int iconLeft = cx + circleRadius - iconSize;
                int iconTop = y + mItemHeight - dotOffset - iconSize / 2;
                markerIcon.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
                markerIcon.draw(canvas);
            }
        }
    }

}
