// Stand-in for the calendar view library (com.alrilin.calendarview): what month grids and week rows
// share: the paints, the cell size, the shown days, the selected cell and hit testing.
package com.alrilin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener {
    public CalendarDelegate mDelegate;
    public final Paint mCurMonthTextPaint = new Paint();
    public final Paint mOtherMonthTextPaint = new Paint();
    public final Paint mCurDayTextPaint = new Paint();
    public final Paint mSelectTextPaint = new Paint();
    public final Paint mSelectedPaint = new Paint();
    public final Paint mSchemePaint = new Paint();
    public int mItemWidth;
    public int mItemHeight;
    public float mTextBaseLine;
    /** The shown days, row by row. */
    public List<CalendarDay> items = new ArrayList<>();
    /** Index in items of the selected day, or -1. */
    public int currentItem = -1;
    /** True while the current touch is a tap. */
    public boolean clicked;
    public float mX;
    public float mY;
    private final int touchSlop;

    public BaseView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
        }
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        setOnClickListener(this);
    }

    /** Takes the calendar's settings; called once by the owning view before the first bind. */
    void setup(CalendarDelegate delegate) {
        mDelegate = delegate;
        mCurMonthTextPaint.setColor(delegate.curMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mCurDayTextPaint.setColor(delegate.curDayTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mSelectedPaint.setColor(delegate.selectedThemeColor);
        mSchemePaint.setColor(delegate.selectedThemeColor);
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint}) {
            p.setTextSize(delegate.dayTextSize);
        }
        mItemHeight = delegate.calendarItemHeight;
    }

    /** Cell sizes for the current width; the text baseline centres a line in a cell. */
    void measureCells() {
        mItemWidth = getWidth() / 7;
        mItemHeight = mDelegate.calendarItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
    }

    /** Index of the selected day among the shown ones. */
    void updateCurrentItem() {
        currentItem = mDelegate == null ? -1 : items.indexOf(mDelegate.selectedCalendar);
    }

    /** The day under the last touch, or null. */
    public CalendarDay getIndex() {
        if (mItemWidth <= 0 || mItemHeight <= 0) {
            return null;
        }
        int col = (int) (mX / mItemWidth);
        int row = (int) (mY / mItemHeight);
        if (col < 0 || col > 6 || row < 0) {
            return null;
        }
        int index = row * 7 + col;
        return index < items.size() ? items.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                clicked = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (clicked && (Math.abs(event.getX() - mX) > touchSlop || Math.abs(event.getY() - mY) > touchSlop)) {
                    clicked = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                clicked = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Tells the app about a picked day; the month grid and week row call it after updating themselves. */
    void notifySelected(CalendarDay day) {
        if (mDelegate.calendarSelectListener != null) {
            mDelegate.calendarSelectListener.onCalendarDateChanged(day);
        }
    }
}
