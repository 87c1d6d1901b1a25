/*
 * Scroll view that only passes on touch events falling inside its first child's bounds.
 */
package com.garlador.client.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NestedScrollViewEx extends NestedScrollView {

    public final Rect hitRect;

    public NestedScrollViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        hitRect = new Rect();

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        child.getHitRect(hitRect);
        // The child's hit rectangle is shifted by the scroll offsets before the test, and a touch
        // outside it returns false without being dispatched.
        hitRect.offset(getScrollX(), -getScrollY());
        return hitRect.contains((int) ev.getX(), (int) ev.getY()) && super.dispatchTouchEvent(ev);
    }

}
