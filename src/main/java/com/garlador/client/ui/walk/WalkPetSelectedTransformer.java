/*
 * Styles the pages of a ViewPager2 pet carousel as they scroll. Each page fades by its position
 * and its avatar scales by it. The avatar gets an outline only when it sits exactly centred.
 */
package com.garlador.client.ui.walk;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

public class WalkPetSelectedTransformer implements ViewPager2.PageTransformer {

    public float minScale;
    public float pageOffset;
    public float minAlpha;
    /** Avatar scale of a side page relative to the centred one, as set by the walk screen. */
    public float scaleRatio;

    @Override
    public final void transformPage(View page, float position) {
        // Computed once from the first page's width while it is still 0. For example, a width of
        // 300 and a minScale of 0.8 give 60.
        if (this.pageOffset == 0) {
            this.pageOffset = page.getWidth() * (1 - this.minScale);
        }
        ShapeableImageView avatar = page.findViewById(2131362350);
        // Positions beyond ±1 are pages fully off screen. They take the minimum alpha and scale
        // and have no outline.
        if (position < -1 || position > 1) {
            //看不见的view
            page.setAlpha(this.minAlpha);
            avatar.setScaleX(this.minScale);
            avatar.setScaleY(this.minScale);
            avatar.setStrokeColorResource(android.R.color.transparent);
        } else {
            if (position <= 0) { // [-1,0]
                page.setAlpha(this.minAlpha + (position + 1) * this.minAlpha);
            } else { // (0,1]
                // Fade the page out
                page.setAlpha(this.minAlpha + (1 - position) * this.minAlpha);
            }
            // Scale the avatar (between minScale and 1)
            float scale = Math.max(minScale, 1 - Math.abs(position));
            // The scale shrinks with distance from the centre and never drops below minScale. For
            // example, position 0.3 gives 0.7, which becomes 0.8 if minScale is 0.8.
            avatar.setScaleX(scale);
            avatar.setScaleY(scale);
            // Only position 0 gives a scale of exactly 1, so only the centred avatar is outlined.
            if (scale == 1) {
                avatar.setStrokeColorResource(2131099727);
            } else {
                avatar.setStrokeColorResource(android.R.color.transparent);
            }
        }
    }
}
