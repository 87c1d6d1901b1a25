package com.garlador.client.widget.viewPager2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomAlphaTransformer implements ViewPager2.PageTransformer {
    public float pageWidth;
    public float pageHalfWidth;

    @Override
    public final void transformPage(View page, float position) {
        // Width is taken from the first page with a nonzero width and kept; a page not yet laid
        // out leaves it 0, so the next call tries again.
        if (pageWidth == 0) {
            pageWidth = 1.0f * page.getWidth();
            pageHalfWidth = pageWidth / 2;
        }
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
            page.setAlpha(0);
            page.setScaleX(0f);
            page.setScaleY(0f);
        } else {
            if (position <= 0) {
                page.setAlpha(0 + (1 + position) * 1f);
            } else {
                page.setAlpha(0 + (1 - position) * 1f);
            }
            // Scale falls linearly to 0 at one page away: offset 0.25 gives 0.75.
            float scaleFactor = Math.max(0f, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
