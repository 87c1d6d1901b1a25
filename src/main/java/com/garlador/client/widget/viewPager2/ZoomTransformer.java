package com.garlador.client.widget.viewPager2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomTransformer implements ViewPager2.PageTransformer {
    public float pageWidth;
    public float pageHalfWidth;

    @Override
    public final void transformPage(View page, float position) {
        // Cached from the first laid-out page; a zero width is retried on the next call.
        if (pageWidth == 0) {
            pageWidth = 1.0f * page.getWidth();
            pageHalfWidth = pageWidth / 2;
        }
        // Between -1 and 1 the shift is -pageHalfWidth * position, which meets the outer branches
        // at the boundaries: width 1000 at position 0.5 shifts by -250.
        if (position <= -1) {// (-Infinity,-1]
            // This page is way off-screen to the left.
            page.setTranslationX(pageHalfWidth - pageWidth * (position + 1));
        } else if (position >= 1) { // [1,+Infinity)
            // This page is way off-screen to the right.
            page.setTranslationX(-pageHalfWidth - pageWidth * (position - 1));
        } else if (position > 0 || position <= 0) { // (-1,0] 向左滑动/向左偏移 / (0,1)，NaN 不处理
            // This page is either entering or leaving the screen.
            page.setTranslationX(-pageHalfWidth * position);
        }

        if (position < -1 || position > 1) {
            page.setScaleX(0f);
            page.setScaleY(0f);
        } else {
            float scaleFactor = Math.max(0f, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
