package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import x7.C_2;
import x7.N_2;
import x7.h_2;

/**
 * Range-selection month view where isRangeStart decides whether a click works on the delegate's A0
 * or B0.
 */
public class CustomRangeMonthView extends N_2 {
    public int selectionRadius;
    public boolean isRangeStart = true; // 标记当前是选择开始日期还是结束日期

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    @Override
    public final void h() {
        // Divides by 11 before multiplying. For example, a minimum of 100 gives 100/11 = 9, then
        // 9*4 = 36.
        this.selectionRadius = Math.min(this.mItemWidth, this.mItemHeight) / 11 * 4;
    }

    @Override
    public final void j(Canvas canvas, int x, int y, boolean hasScheme, boolean isSelectedPre) {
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
        // A0 and B0 are captured before super.onClick, so they can be restored after it.
        C_2 delegate = this.mDelegate;
        h_2 iniDay = delegate.A0;
        h_2 iniEndDay = delegate.B0;
        h_2 last = getIndex();
        if (b(last)) { //可以点击
            if (isRangeStart) {
                // 如果是选择开始日期，检查是否超过结束日期
                if (iniEndDay != null) {
                    // In start mode, a day whose c() exceeds B0's clears B0. A0 is cleared so that
                    // super.onClick sees none.
                    if (last.c() > iniEndDay.c()) {
                        this.mDelegate.B0 = null; // 清空结束日期
                        iniEndDay = null;
                    }
                }
                this.mDelegate.A0 = null;
            } else {
                // 如果是选择结束日期，检查是否早于开始日期
                if (iniDay != null) {
                    // In end mode, a day whose c() is below A0's is ignored and nothing changes.
                    if (last.c() < iniDay.c()) {
                        return; // 结束日期不能早于开始日期，不进行操作
                    }
                }
                this.mDelegate.B0 = null; // 清空结束日期
            }
            // 调用父类的点击处理
            super.onClick(v);
            // In start mode, the old B0 is restored when A0 ends up set, and otherwise the old A0
            // is restored. In end mode, the old B0 returns only if B0 was left null.
            if (isRangeStart) {
                C_2 delegate_ = this.mDelegate;
                // 设置开始日期后，恢复结束日期（确保父类没有清空它）
                if (delegate_.A0 != null) {
                    delegate_.B0 = iniEndDay;
                } else {
                    delegate_.A0 = iniDay;
                }
            } else {
                C_2 delegate_ = this.mDelegate;
                // 父类未设置结束日期时，恢复原来的结束日期
                if (delegate_.B0 == null)
                    delegate_.B0 = iniEndDay;
            }
        }
    }

    public void setIsRangeStart(boolean newRangeStart) {
        this.isRangeStart = newRangeStart;
    }
}
