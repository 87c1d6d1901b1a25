/*
 * Implements a color slider: a seek bar whose track is a gradient over a fixed color table, and
 * whose thumb previews the picked color. A floating bubble, thumbContainer, follows the thumb
 * while it is dragged. Progress is mapped to a color by linear interpolation between the table's
 * stops. Each change updates the preview and, when a listener is set, the editor view model and
 * any selected text sticker. Touch start and stop run press and hide animators, which are built on
 * first use and then reused; detaching cancels any that exist.
 */
package com.garlador.client.meitu.widget;

import app.netstats.ActivityDialogClickListener;

import sticker.Sticker;
import sticker.TextSticker;

import app.editor.BarMarginUpdater;
import app.editor.ColorPickerBarAnimatorListener;
import app.editor.ColorPickerBarUpdater;
import app.editor.ColorPickerListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituViewModel;

import app.analytics.DisplayUtils;

public class ColorPickerBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Fifteen color ints, paired index for index with POSITIONS; the first and last are the two
     * ends of the slider.
     */
    public static final int[] COLORS = new int[]{-1, -65536, -24064, -256, -7930112, -16711893, -16713320,
            -16711702, -16744453, -16768514, -10747649, -2555649, -64942, -65175, -16777216};

    /**
     * Stop offsets in ascending order from 0 to 1. colorAt needs the first stop to be 0 so that
     * index i-1 is always valid.
     */
    public static final float[] POSITIONS = new float[]{0f, 0.067f, 0.13f, 0.2f, 0.27f, 0.34f, 0.4f, 0.47f, 0.53f, 0.6f, 0.67f, 0.74f, 0.8f, 0.87f, 1f};


    /**
     * These fields refer to the same arrays as the static constants; they are not copies.
     */
    public final int[] colors = COLORS;
    public final float[] positions = POSITIONS;
    public int color;
    public ColorPickerListener colorListener;
    public final GradientDrawable previewDrawable;
    public final ViewGroup thumbContainer;
    public ValueAnimator showAnimator, hideAnimator, resetAnimator, pressAnimator;
    /**
     * True between touch start and touch stop; the bubble only follows progress while this is set.
     */
    public boolean tracking = false;

    public ColorPickerBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_color_picker, this, true);
        setClipChildren(false);
        setClipToPadding(false);
        thumbContainer = findViewById(R.id.thumb_container);
        thumbContainer.setVisibility(View.INVISIBLE);

        AppCompatSeekBar seekBar = findViewById(R.id.seek_bar);

        // mutate keeps these color changes from affecting other users of the same drawable
        // resource. Layer 0 must be a GradientDrawable.
        LayerDrawable progressDrawable = (LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.bg_seek_bar_thumb, null).mutate();
        GradientDrawable gradientDrawable = (GradientDrawable) progressDrawable.getDrawable(0);
        // Per-color offsets need API 29. On older versions the colors are spaced evenly, so the
        // track can differ slightly from colorAt, which always uses POSITIONS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(colors, positions);
        } else {
            gradientDrawable.setColors(colors);
        }

        int padding = DisplayUtils.dpToPx(9);
        seekBar.setPadding(padding, 0, padding, 0);
        seekBar.setProgressDrawable(progressDrawable);
        StateListDrawable thumbDrawable = (StateListDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.thumb_seek_bar, null).mutate();
        // Only the drawable for the thumb's state at this moment is captured; its fill is what
        // setColor recolors.
        previewDrawable = (GradientDrawable) thumbDrawable.getCurrent();

        seekBar.setThumb(thumbDrawable);
        seekBar.setOnSeekBarChangeListener(this);

        // Sets the starting color from the seek bar's initial progress.
        color = colorAt((float) seekBar.getProgress() / (float) seekBar.getMax());
        previewDrawable.setColor(color);
    }

    public final void updateBubblePosition(SeekBar seekBar) {
        // Example: width 300, padding 24 on each side, so the range is 252; progress 50 of 100
        // gives an offset of 126; with a 40-wide bubble, thumbX = 126 + 24 - 20 = 130, which
        // centers the bubble over the thumb.
        int seekRange = seekBar.getWidth() - seekBar.getPaddingStart() - seekBar.getPaddingEnd();
        float thumbOffset = seekRange * ((float) seekBar.getProgress() / (float) seekBar.getMax());
        float thumbX = thumbOffset + seekBar.getPaddingStart() - thumbContainer.getWidth() / 2f;

        thumbContainer.setTranslationX(thumbX);
    }

    /**
     * Offsets are clamped to the end colors. Example: offset 0.1 first matches 0.13 at i=2, so
     * scale = (0.1-0.067)/(0.13-0.067) ≈ 0.52 between colors[1] and colors[2]. Adding 0.5 before
     * truncating rounds each channel, and alpha is always 255.
     */
    public final int colorAt(float offset) {
        int[] colors = this.colors;
        if (offset >= 1f) {
            return colors[colors.length - 1];
        }
        if (offset <= 0f) {
            return colors[0];
        }

        float[] positions = this.positions;

        for (int i = 0; i < positions.length; i++) {
            float position = positions[i];
            if (offset <= position) {
                float stop = positions[i - 1];

                int color1 = colors[i - 1];
                int color2 = colors[i];
                float scale = (offset - stop) / (position - stop);
                int color1r = Color.red(color1);
                int color1b = Color.blue(color1);
                int color1g = Color.green(color1);

                int color2r = Color.red(color2);
                int color2b = Color.blue(color2);
                int color2g = Color.green(color2);
                return Color.argb(255, (int) ((color2r - color1r) * scale + 0.5d + color1r)
                        , (int) ((color2g - color1g) * scale + 0.5d + color1g)
                        , (int) ((color2b - color1b) * scale + 0.5d + color1b));
            }
        }
        // Because the last position is 1, every offset below 1 finds a stop in the loop before
        // reaching here.
        return Color.WHITE;
    }

    public int getColor() {
        return color;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels any running animators so their listeners stop touching the view after it is
        // detached.
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }
        if (pressAnimator != null) {
            pressAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        color = colorAt((float) progress / (float) seekBar.getMax());
        previewDrawable.setColor(color);
        if (tracking) {
            updateBubblePosition(seekBar);
            // While dragging, the bubble's first child gets a new ColorDrawable for each progress
            // change.
            thumbContainer.getChildAt(0).setBackground(new ColorDrawable(color));
        }
        ColorPickerListener colorListener = this.colorListener;
        if (colorListener != null) {
            int color = this.color;
            // The listener must be an ActivityDialogClickListener, or this cast throws.
            MeituViewModel viewModel = ((ActivityDialogClickListener) colorListener).viewModel;
            // The view model is touched only when the color really differs: it sets the changed
            // flag, recolors a selected text sticker's paint and notifies property 395.
            if (viewModel.color != color) {
                viewModel.changed = true;
                viewModel.color = color;
                Sticker sticker = viewModel.selectedEffect;
                if (sticker != null && sticker instanceof TextSticker) {
                    ((TextSticker) sticker).textPaint.setColor(color);
                }
                viewModel.notifyChange(395);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        updateBubblePosition(seekBar);

        // Built once: the bottom margin starts at -10dp, the pivot sits at the bubble's bottom
        // center, and the margin animates from -10dp to 15dp over 100 ms. The pivot uses the
        // bubble's size at the first press only.
        if (pressAnimator == null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) thumbContainer.getLayoutParams();
            lp.bottomMargin = DisplayUtils.dpToPx(-10);

            View child = thumbContainer;
            child.setPivotY(child.getHeight());
            child.setPivotX(child.getWidth() / 2f);

            pressAnimator = ValueAnimator.ofInt(DisplayUtils.dpToPx(-10), DisplayUtils.dpToPx(15));
            pressAnimator.addUpdateListener(new BarMarginUpdater(this));

            pressAnimator.addListener(new ColorPickerBarAnimatorListener(this, 2));


            pressAnimator.setDuration(100);
        }

        // Cancels the competing animators so only the press animation drives the bubble.
        if (resetAnimator != null) {
            resetAnimator.cancel();
        }

        if (showAnimator != null) {
            showAnimator.cancel();
        }

        pressAnimator.start();
        tracking = true;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Built once: animates a value from 1 to 0.2 over 200 ms.
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofFloat(1f, 0.2f);
            hideAnimator.setDuration(200);
            hideAnimator.addUpdateListener(new ColorPickerBarUpdater(this, 0));
            hideAnimator.addListener(new ColorPickerBarAnimatorListener(this, 0));
        }
        if (pressAnimator != null) {
            pressAnimator.cancel();
        }

        if (showAnimator != null) {
            showAnimator.cancel();
        }
        // Hides the thumb's color preview at release.
        previewDrawable.setAlpha(0);
        hideAnimator.start();
        tracking = false;
    }

    public void setOnColorPickerListener(ColorPickerListener l) {
        colorListener = l;
    }
}
