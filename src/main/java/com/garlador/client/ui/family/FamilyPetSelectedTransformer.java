/*
 * Styles each pet page in a ViewPager2 according to its offset from the centre. Pages more than
 * one page away get a fixed dim, shrunken style. Closer pages fade and scale with the offset. Only
 * the page whose scale reaches exactly 1 gets large bold black text and a stroke.
 */
package com.garlador.client.ui.family;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import app.analytics.DisplayUtils;

public class FamilyPetSelectedTransformer implements ViewPager2.PageTransformer {

    /**
     * Worked out once, from the first page that has a non-zero width. While it is 0, the next call
     * tries again.
     */
    public float pageOffset;

    @Override
    public final void transformPage(View view, float position) {
        if (pageOffset == 0) {
            pageOffset = 0.2093023f * view.getWidth();
        }
        TextView textView = view.findViewById(R.id.textView);
        ShapeableImageView imageView = view.findViewById(R.id.imageView);
        AppCompatImageView imageView2 = view.findViewById(R.id.image_octagon);
        // Pages beyond one page on either side always get alpha 0.8, scale 0.7906977, small grey
        // text and no stroke.
        if (position < -1.0F || position > 1.0F) {
            view.setAlpha(0.8f);
            imageView.setScaleX(0.7906977f);
            imageView.setScaleY(0.7906977f);
            imageView2.setScaleX(0.7906977f);
            imageView2.setScaleY(0.7906977f);
            textView.setTextSize(14.0f);
            textView.setTextColor(textView.getResources().getColor(R.color.light_gray));
            textView.setTypeface(null, Typeface.NORMAL);
            imageView.setStrokeColorResource(android.R.color.transparent);
        } else {
            if (position <= 0) {
                // Gives 0.2 × (1-|position|) + 0.8: 1.0 at centre, 0.9 at ±0.5, 0.8 at ±1.
                view.setAlpha(0.2f * (position + 1) + 0.8f);
            } else {
                view.setAlpha(0.2f * (1 - position) + 0.8f);
            }
            // The scale is 1 - |position|, floored at 0.7906977. Position 0 gives 1, position 0.1
            // gives 0.9, and position 0.3 or more gives the floor.
            float scale = Math.max(0.7906977f, 1 - Math.abs(position));
            imageView.setScaleX(scale);
            imageView.setScaleY(scale);
            imageView2.setScaleX(scale);
            imageView2.setScaleY(scale);
            // Only a page at position 0, or close enough that 1 - |position| rounds to 1f, counts
            // as selected.
            if (scale == 1) {
                textView.setTextSize(18.0f);
                textView.setTextColor(textView.getResources().getColor(R.color.black));
                textView.setTypeface(null, Typeface.BOLD);
                imageView.setStrokeWidth(DisplayUtils.dpToPx(3.0f));
                // The orange stroke is drawn only while the octagon image is not visible.
                if (imageView2.getVisibility() == View.VISIBLE) {
                    imageView.setStrokeColorResource(android.R.color.transparent);
                } else {
                    imageView.setStrokeColorResource(R.color.orange);
                }
            } else {
                textView.setTextSize(14.0f);
                textView.setTextColor(textView.getResources().getColor(R.color.light_gray));
                textView.setTypeface(null, Typeface.NORMAL);
                imageView.setStrokeColorResource(android.R.color.transparent);
            }
        }
    }
}
