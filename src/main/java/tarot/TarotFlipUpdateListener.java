/*
 * Moves one tarot card between captured start and end points during a flip animation. Along the
 * way it brings the card's scale back to 1 and its vertical offset back to 0, then redraws the
 * shuffle view.
 */
package tarot;

import android.animation.ValueAnimator;

import com.garlador.client.ui.tarot.widget.TarotShuffleView;

public final class TarotFlipUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final float endX;
    public final float endY;
    public final TarotCard card;
    public final float startX;
    public final float startY;
    public final float startScale;
    public final float startOffsetY;
    public final TarotShuffleView view;

    public TarotFlipUpdateListener(TarotShuffleView view, TarotCard card, float startX, float endX, float startY, float endY, float startScale, float startOffsetY) {
        this.view = view;
        this.card = card;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.startScale = startScale;
        this.startOffsetY = startOffsetY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TarotShuffleView view = this.view;
        // The animator must emit Integer values, read as percentages of the way from start to end;
        // a Float value would throw ClassCastException.
        int animatedValue = ((Integer)animator.getAnimatedValue()).intValue();
        TarotCard card1 = card;
        // Linear interpolation: with startX 100, endX 300 and value 50, x = 200 * 50 / 100 + 100 =
        // 200.
        card1.x = ((endX - startX) * ((float)animatedValue) / 100f) + startX;
        card1.y = ((endY - startY) * ((float)animatedValue) / 100f) + startY;

        card1.scaleY = card1.scale = (1f - startScale) * ((float)animatedValue) / 100f + startScale;
        card1.offsetY = (0f - startOffsetY) * ((float)animatedValue) / 100f + startOffsetY;
        view.invalidate();
    }
}
