package com.garlador.client.ui.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The scrolling content below the calendar grid of the calendar tab: the list head with its
 * expand button, the day's items and the empty view, stacked (the calendar binding holds them as
 * its direct children). It is the content view of the CalendarLayout, which checks
 * canScrollVertically on it before folding the month grid into a week row: it scrolls when one of
 * its children (the day's list) can.
 */
public class CalendarScrollViewEx extends LinearLayout {
    public CalendarScrollViewEx(Context context) {
        super(context);
    }

    public CalendarScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarScrollViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
