package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.alrilin.calendarview.CalendarDelegate;
import com.alrilin.calendarview.RangeMonthView;
import com.alrilin.calendarview.CalendarDay;

/**
 * Range-selection month view where isRangeStart decides whether a click works on the delegate's rangeStart
 * or rangeEnd.
 */
public class CustomRangeMonthView extends RangeMonthView {
    public int selectionRadius;
    public boolean isRangeStart = true; // 标记当前是选择开始日期还是结束日期

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public final void onMonthPrepare() {
        // Divides by 11 before multiplying. For example, a minimum of 100 gives 100/11 = 9, then
        // 9*4 = 36.
        this.selectionRadius = Math.min(this.mItemWidth, this.mItemHeight) / 11 * 4;
    }

    @Override
    public final void drawRangeSelected(Canvas canvas, int x, int y, boolean hasScheme, boolean isSelectedPre) {
        int cx = x + this.mItemWidth / 2;
        int cy = y + this.mItemHeight / 2;

        // Draws a half band plus a circle: the left half when hasScheme alone, the right half when
        // isSelectedPre alone. Both flags give a full-width band, and neither gives a circle only.
        if (hasScheme) {
            if (isSelectedPre) {
                canvas.drawRect(x, cy - this.selectionRadius, x + this.mItemWidth, cy + this.selectionRadius, this.mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - this.selectionRadius, cx, cy + this.selectionRadius, this.mSelectedPaint);
                canvas.drawCircle(cx, cy, this.selectionRadius, this.mSelectedPaint);
            }
        } else {
            if (isSelectedPre) {
                canvas.drawRect(cx, cy - this.selectionRadius, x + this.mItemWidth, cy + this.selectionRadius, this.mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, this.selectionRadius, this.mSelectedPaint);
        }
    }

    @Override
    public void onClick(View v) {
        // rangeStart and rangeEnd are captured before super.onClick, so they can be restored after it.
        CalendarDelegate delegate = this.mDelegate;
        CalendarDay iniDay = delegate.rangeStart;
        CalendarDay iniEndDay = delegate.rangeEnd;
        CalendarDay last = getIndex();
        if (isClickable(last)) { //可以点击
            if (isRangeStart) {
                // 如果是选择开始日期，检查是否超过结束日期
                if (iniEndDay != null) {
                    // In start mode, a day after rangeEnd clears rangeEnd. rangeStart is cleared so that
                    // super.onClick sees none.
                    if (last.getTimeInMillis() > iniEndDay.getTimeInMillis()) {
                        this.mDelegate.rangeEnd = null; // 清空结束日期
                        iniEndDay = null;
                    }
                }
                this.mDelegate.rangeStart = null;
            } else {
                // 如果是选择结束日期，检查是否早于开始日期
                if (iniDay != null) {
                    // In end mode, a day before rangeStart is ignored and nothing changes.
                    if (last.getTimeInMillis() < iniDay.getTimeInMillis()) {
                        return; // 结束日期不能早于开始日期，不进行操作
                    }
                }
                this.mDelegate.rangeEnd = null; // 清空结束日期
            }
            // 调用父类的点击处理
            super.onClick(v);
            // In start mode, the old rangeEnd is restored when rangeStart ends up set, and otherwise the old rangeStart
            // is restored. In end mode, the old rangeEnd returns only if rangeEnd was left null.
            if (isRangeStart) {
                CalendarDelegate delegate_ = this.mDelegate;
                // 设置开始日期后，恢复结束日期（确保父类没有清空它）
                if (delegate_.rangeStart != null) {
                    delegate_.rangeEnd = iniEndDay;
                } else {
                    delegate_.rangeStart = iniDay;
                }
            } else {
                CalendarDelegate delegate_ = this.mDelegate;
                // 父类未设置结束日期时，恢复原来的结束日期
                if (delegate_.rangeEnd == null)
                    delegate_.rangeEnd = iniEndDay;
            }
        }
    }

    public void setIsRangeStart(boolean newRangeStart) {
        this.isRangeStart = newRangeStart;
    }
}
