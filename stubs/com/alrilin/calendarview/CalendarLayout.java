// Stand-in for the calendar view library (com.alrilin.calendarview), written from the app's callers:
// holds a CalendarView and a content view below it; collapsing (shrink) slides the content up over the
// month grid until only the selected week shows, expanding slides it back. A vertical drag on the
// content does the same.
package com.alrilin.calendarview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.animation.AnimationUpdateListener;
import post.ui.MultiCaseAnimatorListener;

public class CalendarLayout extends LinearLayout {
    public CalendarView calendarView;
    public CalendarDelegate delegate;
    /** The month pages, moved up with the content while collapsing. */
    public View monthView;
    /** The view below the calendar. */
    public View contentView;
    public boolean isAnimating;
    public boolean isWeekView;
    /** How far the content moves up when collapsed. */
    public int contentViewTranslateY;
    /** How far the month pages move up when collapsed: the selected week's row offset. */
    public int viewPagerTranslateY;
    private final int touchSlop;
    private float downY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                calendarView = (CalendarView) child;
                calendarView.calendarLayout = this;
                delegate = calendarView.delegate;
                monthView = calendarView.monthPager;
            } else if (contentView == null) {
                contentView = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (calendarView == null || contentView == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // The content gets the height left beside the week bar and one row, so it fills the screen
        // when collapsed.
        int height = MeasureSpec.getSize(heightMeasureSpec) - calendarView.weekBar.getMeasuredHeight()
                - delegate.calendarItemHeight;
        contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
    }

    public boolean isExpand() {
        return !isWeekView && !isAnimating;
    }

    /** Switches the calendar to its week row once the content has moved up. */
    public static void showWeek(CalendarLayout layout) {
        if (layout.calendarView != null) {
            layout.calendarView.showWeekMode(true);
        }
    }

    private void computeTranslations() {
        BaseMonthView grid = calendarView.monthPager.monthView;
        int row = Math.max(grid.items.indexOf(delegate.selectedCalendar), 0) / 7;
        viewPagerTranslateY = row * delegate.calendarItemHeight;
        contentViewTranslateY = Math.max(grid.lineCount - 1, 0) * delegate.calendarItemHeight;
    }

    /** Collapses to the selected week. */
    public boolean shrink() {
        if (isAnimating || isWeekView || calendarView == null || contentView == null) {
            return false;
        }
        computeTranslations();
        if (contentViewTranslateY == 0) {
            return false;
        }
        CalendarLayoutHolder holder = new CalendarLayoutHolder(this);
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), -contentViewTranslateY);
        animator.setDuration(240);
        animator.addUpdateListener(new AnimationUpdateListener(holder, -1));
        animator.addListener(new MultiCaseAnimatorListener(holder, 23));
        animator.start();
        return true;
    }

    /** Expands back to the month grid. */
    public boolean expand() {
        if (isAnimating || !isWeekView || calendarView == null || contentView == null) {
            return false;
        }
        calendarView.showWeekMode(false);
        computeTranslations();
        CalendarLayoutHolder holder = new CalendarLayoutHolder(this);
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), 0f);
        animator.setDuration(240);
        animator.addUpdateListener(new AnimationUpdateListener(holder, -1));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                isWeekView = false;
                monthView.setTranslationY(0);
                if (delegate.viewChangeListener != null) {
                    delegate.viewChangeListener.updateCalendarHeader(true);
                }
            }
        });
        animator.start();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (calendarView == null || contentView == null || isAnimating) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                boolean onContent = downY >= contentView.getTop() + contentView.getTranslationY();
                if (!onContent || Math.abs(dy) <= touchSlop) {
                    return false;
                }
                if (dy < 0 && !isWeekView) {
                    return shrink();
                }
                if (dy > 0 && isWeekView && !contentView.canScrollVertically(-1)) {
                    return expand();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isAnimating || super.onTouchEvent(event);
    }
}
