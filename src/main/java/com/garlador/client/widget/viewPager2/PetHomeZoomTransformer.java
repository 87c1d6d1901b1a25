/*
 * ViewPager2 page transformer that shifts, shrinks and fades pages by their offset from center.
 * Translation grows by a quarter of the page width per position within one page of center, and by
 * half the page width beyond that. Scale drops to a floor of 0.5. The alpha of the child
 * R.id.innerLayout, which every page must contain, goes from 0 on the centered page to 0.4 one
 * page away.
 */
package com.garlador.client.widget.viewPager2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.core.R;

public class PetHomeZoomTransformer implements ViewPager2.PageTransformer {
    public float pageWidth;
    public float pageHalfWidth;

    @Override
    public final void transformPage(View page, float position) {
        if (pageWidth == 0) {
            // This is cached on the first call that sees a nonzero width; e.g. an 800 px page
            // gives pageWidth 400 and pageHalfWidth 200, so position 0.5 translates by -100 and
            // position 2 by -200 - 400 = -600.
            pageWidth = 0.5f * page.getWidth();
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
            page.findViewById(R.id.innerLayout).setAlpha(0.4f);
            page.setScaleX(0.5f);
            page.setScaleY(0.5f);
        } else {
            if (position <= 0) {
                page.findViewById(R.id.innerLayout).setAlpha(0.4f - (1 + position) * 0.4f);
            } else {
                page.findViewById(R.id.innerLayout).setAlpha(0.4f - (1 - position) * 0.4f);
            }
            float scaleFactor = Math.max(0.5f, 1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
