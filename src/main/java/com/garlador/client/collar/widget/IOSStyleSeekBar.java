/*
 * A track layout with a thumb view that can be dragged, and a fill view whose width follows the
 * thumb; progress 0 to 1 maps to a thumb X between 0 and (layout width − thumb width).
 * SeekBarTouchListener instances on the layout and on the thumb handle touches. setProgress and
 * moveThumb place the thumb from code, and notifyProgressChanged resizes the fill, marks the
 * cached progress stale and notifies the listener. getProgress recomputes the value from the
 * thumb's X only when it is stale.
 */
package com.garlador.client.collar.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import widget.listener.SeekBarTouchListener;
import widget.listener.SeekBarChangeListener;

/**
 * Lets data binding set the progress attribute through setProgress.
 */
@BindingMethods({
        @BindingMethod(type = IOSStyleSeekBar.class,
                attribute = "progress",
                method = "setProgress")
})
public class IOSStyleSeekBar extends ConstraintLayout {

    public static final int DEFAULT_STATE;
    public final View thumbView;
    public final View fillView;
    public boolean tracking = false;
    public float touchDownX = 0f;
    public float progress;
    public boolean progressDirty = false;
    public SeekBarChangeListener progressListener;

    public IOSStyleSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(2131231213);
        setBackgroundTintList(ColorStateList.valueOf(0xFFF7F7F7));
        LayoutInflater.from(context).inflate(2131559194, this, true);
        thumbView = findViewById(2131363629);
        fillView = findViewById(2131363339);
        setOnTouchListener(new SeekBarTouchListener(this, 0));
        thumbView.setOnTouchListener(new SeekBarTouchListener(this, 1));
    }

    public final void notifyProgressChanged(boolean fromUser) {
        // The fill ends at the thumb's right edge: a thumb at x 100 that is 40 wide gives a fill
        // width of 140. The fill is hidden at x 0 or while disabled.
        int thumbX = (int) thumbView.getX();
        ViewGroup.LayoutParams layoutParams = fillView.getLayoutParams();
        layoutParams.width = thumbView.getWidth() + thumbX;
        fillView.setLayoutParams(layoutParams);
        fillView.setVisibility((thumbX == 0 || !isEnabled()) ? View.GONE : View.VISIBLE);
        // Marked stale before the listener runs, so the getProgress call below reads the new
        // position.
        progressDirty = true;

        if (progressListener != null) {
            progressListener.onProgressChanged(this, getProgress(), fromUser);
        }
    }

    public final void moveThumb(float progress) {
        // Out-of-range input is pinned to the ends: 1.3 becomes 1 and -0.2 becomes 0.
        float clamped = Math.max(0, Math.min(progress, 1));

        if (getProgress() == clamped) {
            return;
        }

        float moveDistance = getWidth() - thumbView.getWidth();

        // Before layout the widths are 0, so the move is posted again and keeps retrying until
        // there is room to move.
        if (moveDistance <= 0) {
            //post for the next measure
            post(() -> moveThumb(clamped));
            return;
        }

        // Example: a width of 300 and a 40-wide thumb give a travel of 260, so progress 0.5 puts
        // the thumb at x 130.
        thumbView.setX(moveDistance * clamped);
        notifyProgressChanged(false);
    }

    public float getProgress() {
        // Recomputed only after notifyProgressChanged; with no travel room the value is 0,
        // otherwise x divided by travel, clamped to 0 to 1.
        if (progressDirty) {
            float moveDistance = getWidth() - thumbView.getWidth();
            progress = 0;

            if (moveDistance > 0) {
                progress = thumbView.getX() / moveDistance;

                if (progress < 0) {
                    progress = 0;
                }

                if (progress > 1) {
                    progress = 1;
                }
            }

            progressDirty = false;
        }

        return progress;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        thumbView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // Follows the same visibility rule as notifyProgressChanged: the fill shows only while
        // enabled and with the thumb away from 0.
        fillView.setVisibility((enabled && (int) thumbView.getX() != 0) ? View.VISIBLE : View.GONE);
    }

    public void setOnProgressChangeListener(SeekBarChangeListener listener) {
        progressListener = listener;
    }

    // Goes through moveThumb, so the listener is told the change did not come from the user.
    public void setProgress(float progress) {
        moveThumb(progress);
    }

    static {
        DEFAULT_STATE = 0;
    }
}
