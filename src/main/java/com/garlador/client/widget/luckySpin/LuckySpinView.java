/*
 * Rotates a wheel of six image slots so that it lands on a chosen slot, and loads each slot's
 * image from a URL. Each spin call cancels any running animator and builds a fresh ValueAnimator
 * that rotates the whole view. setGifts fills the slots in order, and drawListener is only stored
 * for outside use.
 */
package com.garlador.client.widget.luckySpin;

import app.dispatch.VisibilityAnimatorListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

import app.widget.DrawListener;

@BindingMethods({
        @BindingMethod(type = LuckySpinView.class, attribute = "gifts", method = "setGifts")
})
public class LuckySpinView extends ConstraintLayout {

    public int targetIndex;

    public ValueAnimator spinAnimator;

    // Six slots, matching the 60-degree step used in spin (6 × 60 = 360).
    public final AppCompatImageView[] itemViews = new AppCompatImageView[6];

    public DrawListener drawListener;

    private static final int ZERO = 0;

    public LuckySpinView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_lucky_spin, this, true);
        itemViews[0] = findViewById(R.id.imageView1);
        itemViews[1] = findViewById(R.id.imageView2);
        itemViews[2] = findViewById(R.id.imageView3);
        itemViews[3] = findViewById(R.id.imageView4);
        itemViews[4] = findViewById(R.id.imageView5);
        itemViews[5] = findViewById(R.id.imageView6);
    }

    public final void spin(int targetIndex) {
        // Cancelling first stops two animators from writing the rotation at the same time.
        if (this.spinAnimator != null) this.spinAnimator.cancel();
        this.targetIndex = -1;
        // Rotation always starts from 0 and covers four full turns plus 60 degrees per slot index:
        // index 2 gives 2 × 60 + 1440 = 1560 degrees.
        this.spinAnimator = ValueAnimator.ofFloat(ZERO, targetIndex * 60 + 360 * 4);
        this.spinAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.spinAnimator.setDuration(2500);
        // The rotation is applied to this whole layout, so all six images turn together.
        this.spinAnimator.addUpdateListener(valueAnimator -> setRotation((float) valueAnimator.getAnimatedValue()));
        this.spinAnimator.addListener(new VisibilityAnimatorListener(this, targetIndex, 4));
        this.spinAnimator.start();
    }

    public void setDrawListener(DrawListener drawListener) {
        this.drawListener = drawListener;
    }

    public void setGifts(String[] urls) {
        if (urls == null) {
            return;
        }
        // Only as many URLs as there are slots are used. Extra URLs are ignored, and slots without
        // a URL keep their previous image.
        int min = Math.min(itemViews.length, urls.length);
        for (int i = 0; i < min; i++) {
            Glide.with(itemViews[i])
                    .load(urls[i])
                    .into(itemViews[i]);
        }
    }
}
