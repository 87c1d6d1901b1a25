package com.garlador.client.ui.calendar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling content below the calendar grid of the calendar tab (the list head with its
 * expand button and the day's items). It is the content view of the CalendarLayout, which checks
 * canScrollVertically on it before folding the month grid into a week row.
 */
public class CalendarScrollViewEx extends NestedScrollView {
    public CalendarScrollViewEx(Context context) {
        super(context);
    }

    public CalendarScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarScrollViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
