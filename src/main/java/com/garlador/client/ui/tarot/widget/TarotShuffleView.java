/*
 * Draws a fan of tarot cards along a wide arc and handles touch. A horizontal drag rotates the
 * fan, and a tap sends the card to the next free slot in the hosting tarot activity. The shared
 * cards list drives everything: layoutCards moves each face-up card toward its place on the arc,
 * onDraw paints the cards in list order, and onTouchEvent hit-tests them in reverse order.
 * animateCardTo runs one 500 ms animation at a time, guarded by the animating flag.
 */
package com.garlador.client.ui.tarot.widget;

import tarot.TarotCard;
import tarot.TarotFlipUpdateListener;
import tarot.LayoutReadyListener;
import tarot.TarotMarker;
import tarot.OnCardFlipListener;
import tarot.EventMarker;

import app.session.UserSession;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.analytics.DisplayUtils;
import app.animation.MultiAnimatorListener;

import com.garlador.client.ui.tarot.PetTarotActivity;
import com.garlador.client.ui.tarot.PetTarotViewModel;
import com.garlador.client.ui.tarot.TarotAdGate;

import java.util.ArrayList;
import java.util.Random;

public class TarotShuffleView extends View {
    public static final int initialState = 0;

    /**
     * List order is draw order, so later cards are painted on top and are also hit-tested first.
     */
    public final ArrayList<TarotCard> cards = new ArrayList<>();
    public final Paint paint = new Paint();
    public final Random random = new Random();
    public final Handler handler = new Handler();
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    /**
     * A 5 dp distance in pixels; horizontal movement must reach it before a touch counts as a
     * drag.
     */
    public final float touchSlop;
    /**
     * Decoded once. Its size fixes the destination rectangle for every card, including face-down
     * cards that draw their own bitmap.
     */
    public final Bitmap cardBack;
    public final int cardWidth;
    public final int cardHeight;

    public int currentIndex = 0;
    public float centerX;
    public float centerY;
    public boolean touchEnabled = false;
    public boolean dragging = false;
    public boolean shuffling = false;
    /**
     * Fan rotation committed by finished drags, while dragRotation holds the rotation of the drag
     * in progress. ACTION_MOVE keeps their sum within plus or minus maxRotation.
     */
    public float rotationOffset = 0f;
    public float maxRotation;
    public float dragRotation = 0f;
    public float touchDownX = 0;
    public float touchDownY = 0;
    /**
     * Set when a move animation starts. While it is true, animateCardTo returns early and
     * ACTION_DOWN is rejected.
     */
    public boolean animating = false;
    public ValueAnimator valueAnimator;

    public OnCardFlipListener onCardFlipListener;

    /**
     * The card hit on ACTION_DOWN. When it is null, the MOVE and UP events of that gesture are
     * consumed and do nothing.
     */
    public TarotCard pressedCard;

    public void setOnCardClickListener(TarotMarker onCardClickListener) {
        this.onCardClickListener = onCardClickListener;
    }

    public TarotMarker onCardClickListener;

    public void setOnCardFlipListener(OnCardFlipListener onCardFlipListener) {
        this.onCardFlipListener = onCardFlipListener;
    }

    public void setOnShuffleListener(EventMarker onShuffleListener) {
        this.onShuffleListener = onShuffleListener;
    }

    public EventMarker onShuffleListener;

    public final void layoutCards() {
        int n = cards.size();
        // Spreads the cards evenly over 140 degrees. With 8 cards, stepDelta is 20, so card 0 sits
        // at -70 and card 7 at +70 before the offsets are added.
        float stepDelta = 140.0F / (n - 1);
        for (int i = 0; i < n; i++) {
            TarotCard card = cards.get(i);

            // Face-down cards keep their current position, angle and scale and are left out of the
            // fan.
            if (card.faceDown) {
                continue;
            }

            // Cards fan out over 140 degrees along an arc of radius 3000 centred below the view
            float angle = i * stepDelta + -70.0F + rotationOffset + dragRotation;
            double rad = Math.toRadians(angle);
            float arcCenterY = centerY + 3000.0F;
            // The arc's centre is 3000 px below centerY. At angle 0 the card lands at (centerX,
            // centerY); at 70 degrees it lands about 2819 px right of centerX and about 1974 px
            // below centerY.
            float targetX = centerX + (float) (Math.sin(rad) * 3000.0);
            float targetY = arcCenterY - (float) (Math.cos(rad) * 3000.0);

            // Each call passes the target, the current value and a factor of 0.2 to
            // UserSession.interpolate. offsetY holds the card's angle, which onDraw uses as the
            // canvas rotation.
            card.x = UserSession.interpolate(targetX, card.x, 0.2F, card.x);
            card.y = UserSession.interpolate(targetY, card.y, 0.2F, card.y);
            card.offsetY = UserSession.interpolate(angle, card.offsetY, 0.2F, card.offsetY);
        }
    }

    public final void animateCardTo(float targetScreenX, float targetScreenY, TarotCard card) {
        // A second request made while a move is running is dropped, not queued.
        if (animating) {
            return;
        }
        animating = true;
        int[] location = new int[2];
        getLocationInWindow(location);
        // Converts window coordinates to view-local ones. For example, a target at (540, 1200) in
        // a view placed at (0, 400) becomes (540, 800).
        float viewX = targetScreenX - location[0];
        float viewY = targetScreenY - location[1];

        // The start values are captured before the animation starts, so the update listener blends
        // from them toward viewX/viewY over the 0 to 100 range.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        float startScale = card.scale;

        float startX = card.x;
        float startY = card.y;
        float startOffsetY = card.offsetY;

        animator.addUpdateListener(new TarotFlipUpdateListener(this, card, startX, viewX, startY, viewY, startScale, startOffsetY));
        animator.addListener(new MultiAnimatorListener(3, this, card));
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * Constructor for the tarot card shuffle view
     */
    public TarotShuffleView(Context context, @Nullable AttributeSet attrs) {
        // Call parent constructor with attributes
        super(context, attrs, 0, 0);
        touchSlop = DisplayUtils.dpToPx(5.0F);
        // cardWidth and cardHeight are read from this bitmap, so it must be decoded before them.
        cardBack = BitmapFactory.decodeResource(getResources(), 2131232265);
        cardWidth = cardBack.getWidth();
        cardHeight = cardBack.getHeight();
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw all cards with rotation effect
        for (TarotCard card : cards) {
            canvas.save();
            // Rotates around the card centre by its angle, plus 180 degrees for a reversed card,
            // then scales around the same centre.
            canvas.rotate(card.offsetY + (card.isReversed ? 180 : 0), card.x, card.y);
            canvas.scale(card.scale, card.scaleY, card.x, card.y);
            // Alpha is fully opaque once scaleY is within 0.01 of 0.54 or above it; below that it
            // grows in proportion. For example, scaleY 0.27 gives alpha 127.
            paint.setAlpha(0.54F - card.scaleY < 0.01F ? 255 : (int) (card.scaleY * 255.0F / 0.54F));
            Bitmap bitmap = cardBack;
            // Only face-down cards use their own bitmap, and they fall back to cardBack while that
            // bitmap is null. All other cards draw cardBack.
            if (card.faceDown) {
                bitmap = card.bitmap;
            }
            if (bitmap == null) {
                bitmap = cardBack;
            }
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            srcRect.set(0, 0, bitmapWidth, bitmapHeight);
            // Every bitmap is stretched to the cardBack size centred on the card; the canvas scale
            // then sets its final size.
            dstRect.set(card.x - cardWidth / 2f, card.y - cardHeight / 2f,
                    card.x + cardWidth / 2f, card.y + cardHeight / 2f);
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
            canvas.restore();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN makes Android stop sending the rest of this
                // gesture to the view.
                if (!touchEnabled || animating) {
                    return false;
                }
                dragging = false;
                float x = event.getX();
                float y = event.getY();

                TarotCard foundCard = null;
                int size = cards.size();
                // Touches above the top edge of a card at 0.54 scale centred on centerY are not
                // hit-tested, so pressedCard stays null.
                float glassTop = centerY - cardHeight * 0.54F / 2f;
                if (y >= glassTop) {
                    Matrix matrix = new Matrix();
                    // Hit-test from the topmost card down, in each card's rotated frame
                    for (int i = size - 1; i >= 0; i--) {
                        TarotCard card = cards.get(i);
                        matrix.reset();
                        // The touch point is rotated back by the card's angle, so a plain
                        // axis-aligned test against the card's 0.54-scale box is enough.
                        matrix.postRotate(-card.offsetY, card.x, card.y);

                        float[] touchPoint = {x, y};
                        matrix.mapPoints(touchPoint);
                        float rotatedX = touchPoint[0];
                        float rotatedY = touchPoint[1];

                        float left = card.x - cardWidth * 0.54F / 2f;
                        float top = card.y - cardHeight * 0.54F / 2f;
                        if (rotatedX >= left && rotatedX <= left + cardWidth * 0.54F &&
                                rotatedY >= top && rotatedY <= top + cardHeight * 0.54F) {
                            foundCard = card;
                            break;
                        }
                    }
                }
                pressedCard = foundCard;

                if (pressedCard != null) {
                    // Store initial touch position
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedCard == null) {
                    return true;
                }

                float dx = Math.abs(touchDownX - event.getX());
                float dy = Math.abs(touchDownY - event.getY());

                // A move counts as a drag only when it reaches touchSlop horizontally and is more
                // horizontal than vertical.
                if (dx < touchSlop || dx <= dy) {
                    return true; // Ignore insignificant movement
                }
                dragging = true;
                // Each pixel adds 0.05 degrees, so a 100 px move rotates the fan by 5 degrees.
                float delta = (event.getX() - touchDownX) * 0.05f;

                // Keep the total rotation within [-maxRotation, maxRotation]
                if (delta + rotationOffset + dragRotation > maxRotation) {
                    // Example: with maxRotation 30, rotationOffset 28, dragRotation 0 and delta 5,
                    // delta is cut to 2, so the total stays at 30.
                    delta = maxRotation - (rotationOffset + dragRotation);
                } else if (delta + rotationOffset + dragRotation < -maxRotation) {
                    delta = -maxRotation - (rotationOffset + dragRotation);
                }
                dragRotation += delta;

                // Resetting the reference point makes each MOVE add only the rotation since the
                // previous event.
                touchDownX = event.getX();
                touchDownY = event.getY();
                layoutCards();
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                if (pressedCard == null) {
                    return true;
                }
                if (dragging) {
                    // Moves the drag's rotation into the committed offset, so the next drag starts
                    // from the fan's current position. The sum, and so the layout targets, stay
                    // the same.
                    rotationOffset += dragRotation;
                    dragRotation = 0;
                    layoutCards();
                    invalidate();
                    return true;
                }

                // A cancelled gesture that was not a drag does not count as a tap.
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return true;
                }

                // A tap without a drag fills the first slot. The second and third slots are used
                // only when shuffleState is not "0". When every usable slot is taken, the tap only
                // loads the image.
                if (onCardClickListener != null) {
                    pressedCard.loadImage(getContext());
                    TarotCard clickedCard = pressedCard;
                    // Send the picked card to the first free slot of the spread
                    PetTarotActivity activity = ((TarotAdGate) onCardClickListener).activity;
                    // The first slot's half-size is used to centre the card on all three slots.
                    float halfWidth = activity.binding.firstCardSlot.getWidth() / 2.0F;
                    float halfHeight = activity.binding.firstCardSlot.getHeight() / 2.0F;
                    PetTarotViewModel tarotViewModel = activity.viewModel;
                    // The slot field is set before the animation starts, so a fast second tap goes
                    // to the next free slot.
                    if (tarotViewModel.firstCard == null) {
                        tarotViewModel.firstCard = clickedCard;
                        int[] location = new int[2];
                        activity.binding.firstCardSlot.getLocationInWindow(location);
                        activity.binding.shuffleView.animateCardTo(location[0] + halfWidth, location[1] + halfHeight, clickedCard);
                        return true;
                    }
                    // The second and third slots are only considered when shuffleState is anything
                    // other than "0".
                    if (!activity.shuffleState.equals("0")) {
                        if (tarotViewModel.secondCard == null) {
                            tarotViewModel.secondCard = clickedCard;
                            int[] location = new int[2];
                            activity.binding.secondCardSlot.getLocationInWindow(location);
                            activity.binding.shuffleView.animateCardTo(location[0] + halfWidth, location[1] + halfHeight, clickedCard);
                            return true;
                        }
                        if (tarotViewModel.thirdCard == null) {
                            tarotViewModel.thirdCard = clickedCard;
                            int[] location = new int[2];
                            activity.binding.thirdCardSlot.getLocationInWindow(location);
                            activity.binding.shuffleView.animateCardTo(location[0] + halfWidth, location[1] + halfHeight, clickedCard);
                            return true;
                        }
                    }
                }
        }
        return true;
    }
}
