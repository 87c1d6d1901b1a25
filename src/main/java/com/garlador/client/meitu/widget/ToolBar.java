/*
 * Implements an editor tool bar with a close button and several tool buttons over a fading
 * gradient background. Close is passed straight to the listener. Any other button hides close,
 * shrinks the item container and bounce-scales the pressed button, and the animating flag blocks
 * further tool clicks while this runs.
 */
package com.garlador.client.meitu.widget;

import app.dispatch.VisibilityAnimatorListener;

import post.ui.TaggedAnimatorUpdateListener;

import app.animation.MultiAnimatorListener;

import app.ui.ViewAnimationListener;

import app.editor.EditorToolbarListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garlador.client.meitu.R;

import app.analytics.DisplayUtils;

public class ToolBar extends FrameLayout implements View.OnClickListener {

    public EditorToolbarListener listener;
    //动画运行中
    public boolean animating = false;
    public final View closeButton;
    public final LinearLayoutCompat itemContainer;
    public View pressedView;

    public static final int INVALID_ID = 0x0;

    public ToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_editor_tool_bar, this, true);

        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);

        findViewById(R.id.iv_sticker).setOnClickListener(this);
        findViewById(R.id.iv_effect).setOnClickListener(this);
        findViewById(R.id.iv_crop).setOnClickListener(this);
        findViewById(R.id.iv_ai).setOnClickListener(this);

        itemContainer = findViewById(R.id.ll_content);

        GradientDrawable gradientDrawable = new GradientDrawable();

        // Alpha fades from darkest to fully clear; the offsets apply only on API 29 and later, and
        // older versions space the colors evenly.
        int[] colors = new int[]{0x3D000000, 0x0F000000, 0x05000000, 0x00000000};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(colors, new float[]{0, 0.6f, 0.85f, 1});
        } else {
            gradientDrawable.setColors(colors);
        }
        setBackground(gradientDrawable);
    }

    @Override
    public void onClick(View v) {
        // Close is handled even while an animation runs.
        if (v.getId() == R.id.iv_close) {
            if (listener != null) {
                listener.onClose(v);
            }
            return;
        }

        if (animating) {
            return;
        }
        animating = true;

        closeButton.setVisibility(View.GONE);
        pressedView = v;

        // Each tool button's tag must be a numeric string, or parseInt throws. Example: a 240dp
        // container with tag "2" animates from 144dp to 48dp, as pixels.
        int count = Integer.parseInt((String) v.getTag());

        int childSize = DisplayUtils.dpToPx(48);

        v.setBackgroundResource(2131099728);

        ValueAnimator containerAnimator = ValueAnimator.ofInt(itemContainer.getWidth() - count * childSize, childSize);
        containerAnimator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 12));
        containerAnimator.addListener(new VisibilityAnimatorListener(this, count, 3));

        containerAnimator.setDuration(200);
        containerAnimator.setInterpolator(new AccelerateInterpolator());
        containerAnimator.start();


        // The pressed button scales from 0.8 to 1 with a bounce. Its 300 ms delay makes it start
        // 100 ms after the 200 ms container animation ends.
        ValueAnimator child = ValueAnimator.ofFloat(0.8f, 1);
        child.addUpdateListener(new ViewAnimationListener(v, 3));

        child.addListener(new MultiAnimatorListener(7, this, v));

        child.setDuration(500);
        child.setInterpolator(new BounceInterpolator());
        child.setStartDelay(300);
        child.start();
    }

    public void setEventListener(EditorToolbarListener listener) {
        this.listener = listener;
    }
}
