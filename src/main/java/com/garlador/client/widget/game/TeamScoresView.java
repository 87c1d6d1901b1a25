/*
 * Displays a team's score row: an image loaded from a URL, a score text with a shadow, and a delta
 * label that fades in and then slides sideways once the view is attached. Data binding pushes
 * values through the setters. showDelta styles the delta label, while onAttachedToWindow and
 * onDetachedFromWindow control its visibility and a single AnimatorSet. The isScoresType flag
 * switches the score text between the stored number and a fixed string, and it decides whether the
 * delta animates at all.
 */
package com.garlador.client.widget.game;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

import app.analytics.DisplayUtils;

@BindingMethods({
        @BindingMethod(type = TeamScoresView.class, attribute = "url", method = "setUrl"),
        @BindingMethod(type = TeamScoresView.class, attribute = "scores", method = "setScores"),
        @BindingMethod(type = TeamScoresView.class, attribute = "add", method = "addScores"),
        @BindingMethod(type = TeamScoresView.class, attribute = "isScores", method = "setType"),
})
public class TeamScoresView extends ConstraintLayout {
    public final AppCompatImageView imageView;
    public final AppCompatTextView scoresText;
    public final AppCompatTextView deltaText;
    // Last value passed to setScores. It is kept even while the fixed string is shown, so setType
    // can restore it; it stays null until first set.
    public Integer scores;
    public Integer lastDelta;
    public boolean isScoresType = true;
    // Created on the first attach in scores mode. While it is non-null, later attaches neither
    // rebuild nor replay the animation.
    public AnimatorSet animatorSet;

    public static final int ZERO = 0;

    public TeamScoresView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_team_scores, this, true);

        this.imageView = findViewById(R.id.imageView);
        this.deltaText = findViewById(R.id.deltaText);
        // Hidden here; onAttachedToWindow decides how to reveal it.
        this.deltaText.setVisibility(View.GONE);
        this.scoresText = findViewById(R.id.scoresText);
        this.scoresText.setShadowLayer(DisplayUtils.dpToPx(6), 0, 0, 0xFFE3101E);
    }


    // Styles the delta label by sign but never changes its visibility. Positive values get an up
    // arrow and an explicit plus, so 5 shows "+5". Zero and negatives take the else branch: 0
    // shows "0" with the down arrow, and -3 shows "-3" from String.valueOf.
    public final void showDelta(int delta) {
        this.lastDelta = delta;

        LinearGradient linearGradient;
        if (delta > 0) {
            this.deltaText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_map, 0);
            this.deltaText.setText("+" + delta);
            this.deltaText.setShadowLayer(DisplayUtils.dpToPx(6), 0, 0, 0xFF003410);
            // The gradient spans one text line vertically and repeats, so every line of the label
            // gets the same color sweep.
            linearGradient = new LinearGradient(0, 0, 0, this.deltaText.getLineHeight(), 0xFF3BB700, 0xFF82ED51, Shader.TileMode.REPEAT);
        } else {
            this.deltaText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_map, 0);
            this.deltaText.setText(String.valueOf(delta));
            this.deltaText.setShadowLayer(DisplayUtils.dpToPx(6), 0, 0, 0xFF240002);
            linearGradient = new LinearGradient(0, 0, 0, this.deltaText.getLineHeight(), 0xFFC6081D, 0xFFEB651C, Shader.TileMode.REPEAT);
        }

        // A shader on the paint takes precedence over the plain text color when the text is drawn.
        this.deltaText.getPaint().setShader(linearGradient);
    }

    @Override
    public final void onAttachedToWindow() {
        final View deltaText = this.deltaText;

        super.onAttachedToWindow();
        // Reattaching after the animation was built skips all setup, so the label keeps whatever
        // state end() left it in.
        if (animatorSet != null) return;
        // Outside scores mode the label appears at once, fully opaque, with no animation.
        if (!isScoresType) {
            deltaText.setVisibility(View.VISIBLE);
            deltaText.setAlpha(1);
            return;
        }

        deltaText.setVisibility(VISIBLE);
        deltaText.setAlpha(0);

        // UNSPECIFIED specs give the label's natural width even though it was GONE and may never
        // have been laid out. That width becomes the slide distance.
        final int widthMeasureSpec = MeasureSpec.makeMeasureSpec(ZERO, MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = MeasureSpec.makeMeasureSpec(ZERO, MeasureSpec.UNSPECIFIED);
        deltaText.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = deltaText.getMeasuredWidth();

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1);
        alphaAnimator.setDuration(600);
        alphaAnimator.addUpdateListener(animation -> deltaText.setAlpha((float) animation.getAnimatedValue()));

        ValueAnimator transAnimator = ValueAnimator.ofFloat(0, 1);
        // Translation runs from 0 to the measured width, so the label slides right by exactly its
        // own width.
        transAnimator.addUpdateListener(animation -> deltaText.setTranslationX(measuredWidth * (float) animation.getAnimatedValue()));
        transAnimator.setDuration(600);
        transAnimator.setStartDelay(300);

        animatorSet = new AnimatorSet();
        // Timeline: a 500 ms set delay, a 600 ms fade, a 300 ms pause, then a 600 ms slide, so the
        // label settles about 2000 ms after attach.
        animatorSet.playSequentially(alphaAnimator, transAnimator);
        animatorSet.setStartDelay(500);
        animatorSet.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet == null) return;

        // end() jumps both animators to their final values, leaving the label opaque and shifted.
        // Because animatorSet stays set, a later attach does not replay the animation.
        animatorSet.end();
    }

    public void setUrl(String url) {
        // A null URL hides the image instead of loading anything.
        if (url == null) {
            this.imageView.setVisibility(GONE);
            return;
        }
        this.imageView.setVisibility(VISIBLE);
        // Glide.with(this) ties the load to the lifecycle of the screen hosting this view.
        Glide.with(this)
                .load(url)
                .into(this.imageView);
    }

    public void setScores(int scores) {
        this.scores = scores;
        if (!isScoresType) return;
        this.scoresText.setText(String.valueOf(scores));
    }

    public void setType(boolean isScoresType) {
        // Calls with the current value are ignored, so the text is rewritten only on an actual
        // switch.
        if (this.isScoresType == isScoresType) return;
        this.isScoresType = isScoresType;
        if (!isScoresType) {
            this.scoresText.setText(R.string.no_scores);
            return;
        }
        // Switching back restores the stored score, or empty text if setScores was never called.
        this.scoresText.setText(scores == null ? "" : String.valueOf(scores));
    }

}
