/*
 * Draws a row of 14 circular dots and animates their colours in one of many numbered modes, chosen
 * through the data-binding setters for mode, colors, direction and speed. Once the view has a
 * nonzero width, startAnimator creates a repeating 0-to-1 ValueAnimator and attaches listeners
 * built with this view. onDraw reads the shared progress field and dispatches on mode to work out
 * each dot's colour, then paints it through drawDot. Several modes keep state between frames
 * (colorIndex, pulsing, blinkOn, levels, phases, lastSegment), so a frame depends on earlier
 * frames and not only on progress. A speed change, or a mode change that enters or leaves mode 9
 * or leaves mode 1, cancels and rebuilds the animator through applySpeed; a speed of zero draws
 * one still frame at progress 1.
 */
package com.garlador.client.collar.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import app.analytics.DisplayUtils;

import errors.ErrorHandler;

import post.ui.MultiCaseAnimatorListener;
import post.ui.TaggedAnimatorUpdateListener;

import app.session.UserSession;

import java.util.Arrays;
import java.util.Random;

/**
 * Maps layout attributes to setters; note that setDirection takes a boolean and setSpeed takes an
 * int percentage from 0 to 100.
 */
@BindingMethods({@BindingMethod(attribute = "mode", method = "setMode", type = RGBDotsView.class),
        @BindingMethod(attribute = "colors", method = "setColors", type = RGBDotsView.class),
        @BindingMethod(attribute = "direction", method = "setDirection", type = RGBDotsView.class),
        @BindingMethod(attribute = "speed", method = "setSpeed", type = RGBDotsView.class)})
public class RGBDotsView extends View {

    // Set in the static block to 6.5, the midpoint between dot index 0 and dot index 13; symmetric
    // modes measure distances from it.
    public static final float CENTER;
    // One full sine period in 256 samples, filled by the static block and read only through
    // sineWave.
    public static final float[] SIN_TABLE = new float[256];
    // Null until startAnimator runs with a nonzero speed; applySpeed cancels it and sets it back
    // to null before building a replacement.
    public ValueAnimator animator;
    // Palette read by every mode; setColors refuses null or empty arrays, so index 0 always
    // exists. Index arithmetic everywhere wraps with colors.length.
    public int[] colors;
    // Either 1 or -1 after setDirection; modes test for exactly 1 or exactly -1 to mirror their
    // motion.
    public int direction;
    // Fixed 7dp radius that sets both the default measured height and the dot x positions.
    public final float dotRadius;
    // Horizontal distance between dot centres, recomputed in onSizeChanged; it is zero until the
    // first layout.
    public float dotSpacing;
    // Per-dot colour for mode 17, allocated together with phases and speeds in setMode(17) and
    // read only by that mode.
    public int[] dotColors;
    public float[] phases;
    public final Paint paint;
    // Current animation fraction in [0, 1], read by every mode in onDraw; within this class it is
    // assigned only in the constructor and in the zero-speed branch of startAnimator.
    public float progress;
    // Created lazily and shared by modes 17, 22 and 26; mode 16 uses its own seeded Random
    // instead.
    public Random random;
    public float[] speeds;
    // Colour of unlit dots; withAlpha also returns it when the computed alpha truncates to zero,
    // so dark dots show this opaque colour rather than vanishing.
    private static final int TRACK_COLOR = -15066598;
    // Row length; many loops hard-code 13 as the last index, so changing this value alone would
    // not resize every mode.
    private static final int DOT_COUNT = 14;
    // Evaluates to 6.5, the midpoint of the row, used for distance-from-centre effects.
    private static final float HALF_WIDTH = (DOT_COUNT - 1) / 2.0f;
    // Evaluates to 13, the last dot index; used to mirror index i to 13 - i.
    private static final float RIGHT_EYE_CENTER = 13.0f;
    // Mode 26 per-dot levels in 0..255, allocated and seeded in setMode(26).
    public int[] levels;
    // Mode 15 is the default and draws through drawScroll, as mode 1 does.
    public int mode;
    // Current palette slot for single-colour modes; setMode resets it, modes 4 and 8 advance it,
    // and setColors pulls it back into range.
    public int colorIndex = 0;
    // Palette slot that follows colorIndex, used by modes 2, 9 and 24; kept in range by setMode
    // and setColors.
    public int nextColorIndex = 1;
    // Mode 4 flag set while the pulse is nearly dark, so that colorIndex advances exactly once per
    // dark phase.
    public boolean pulsing = false;
    // Last on/off state seen by mode 8; the colour advances only on an on-to-off change.
    public boolean blinkOn = false;
    public float speed = 1.0f;
    // Speed saved when entering mode 1, which forces speed to 0, and restored by setMode when
    // leaving it.
    private float speedBeforeStatic = 1.0f;
    // Seed for mode 16, which builds a new Random from it each frame; within this class it is only
    // read, so every frame picks the same dots and colours.
    public long seed = 0;

    // Last of the 24 steps per cycle handled by mode 26; -1 makes the first frame after
    // setMode(26) run an update.
    public int lastStep = -1;
    // Mode 22 segment tracking: each new segment of the five per cycle moves nextLevel into
    // prevLevel and picks a new target.
    public int lastSegment = -1;
    public float prevLevel = 0.2f;
    public float nextLevel = 0.6f;
    // Vertical centre of every dot, set to half the height in onSizeChanged.
    public float centerY;

    public RGBDotsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Starts in mode 15 moving in direction 1; speed keeps its field default of 1, so the
        // first layout starts a 2000 ms animator.
        mode = 15;
        direction = 1;
        // Converts 7dp to pixels once; the radius never changes afterwards.
        this.dotRadius = DisplayUtils.dpToPx(7.0f);
        progress = 0.0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Default eight-colour palette, replaced as a whole by setColors.
        this.colors = new int[]{-50384, -27392, -13312, -13318311, -16726082, -16745729, -10987818, -53931};
    }

    // Sine of t full turns, looked up in SIN_TABLE between neighbouring entries.
    public static float sineWave(float t) {
        // Wraps t into [0, 1); for example t = -0.25 becomes 0.75, which maps to table position
        // 192.
        float p = t % 1.0f;
        if (p < 0f) p += 1.0f;
        float pos = p * 256.0f;
        int index = (int) pos;
        // Index 255 wraps to 0, so the last sample pairs with the first and the curve joins up
        // across one period.
        int nextIndex = (index + 1) % 256;
        // Passes the two neighbouring samples and the fractional part pos - index to
        // UserSession.lerp.
        return UserSession.lerp(SIN_TABLE[nextIndex], SIN_TABLE[index], pos - index, SIN_TABLE[index]);
    }

    // Weight of a dot trailing a moving head; with leftSweep the dot must lie behind (at or below)
    // the head, otherwise at or above it. Inside six units the weight falls linearly from 1.0 at
    // the head to 0.18, and outside it is 0. Example: position 8, dot 5, leftSweep gives distance
    // 3 and weight 0.18 + 0.5 * 0.82 = 0.59.
    public static float edgeWeight(float position, int dotIndex, boolean leftSweep) {
        float distance = leftSweep ? position - dotIndex : dotIndex - position;
        if (distance < 0.0f || distance > 6.0f) {
            return 0.0f;
        }
        return 0.18f + ((1.0f - (distance / 6.0f)) * 0.82f);
    }

    // Floating remainder that is never negative; for example positiveMod(-1, 14) returns 13, which
    // lets heads wrap around the row.
    public static float positiveMod(float value, float mod) {
        float remainder = value % mod;
        return remainder < 0f ? remainder + mod : remainder;
    }

    // Stores the new speed, and once laid out replaces any running animator so that only one
    // drives the view. Before layout it only stores the value; onSizeChanged later starts an
    // animator because animator is still null.
    public final void applySpeed(float value) {
        speed = value;
        if (getWidth() != 0) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            startAnimator();
        }
    }

    // Truncates alpha * 255 into the top byte and keeps the colour's RGB; for example 0.5 gives
    // 127. Any alpha below 1/255 returns the opaque TRACK_COLOR instead of a transparent dot. The
    // input colour's own alpha is discarded.
    public static int withAlpha(float alpha, int color) {
        int a = (int) (alpha * 255f);
        return a <= 0 ? TRACK_COLOR : (a << 24) | (color & 0x00FFFFFF);
    }

    // Linear interpolation of each ARGB channel, truncated to int; ratio 0 gives start and 1 gives
    // end. Example: ratio 0.25 with red going from 0 to 200 gives red 50.
    public static int blendColor(float ratio, int start, int end) {
        int alpha = (int) (Color.alpha(start) + (Color.alpha(end) - Color.alpha(start)) * ratio);
        int red   = (int) (Color.red(start)   + (Color.red(end)   - Color.red(start))   * ratio);
        int green = (int) (Color.green(start) + (Color.green(end) - Color.green(start)) * ratio);
        int blue  = (int) (Color.blue(start)  + (Color.blue(end)  - Color.blue(start))  * ratio);
        return Color.argb(alpha, red, green, blue);
    }

    // Dot 0 is centred one radius in from the left edge, and each later dot sits dotSpacing
    // further right.
    public final void drawDot(Canvas canvas, int index, int color) {
        this.paint.setColor(color);
        canvas.drawCircle((index * this.dotSpacing) + this.dotRadius, this.centerY, this.dotRadius, this.paint);
    }

    // Lights every dot with one colour whose brightness follows |sin(progress * PI)|, dark at both
    // ends of each cycle. Because pulsing is tested before it is set, the colour advances on the
    // first bright frame after a dark one, so the switch happens while the dots are dimmest.
    public final void drawPulse(Canvas canvas) {
        float alpha = Math.abs((float) Math.sin(this.progress * Math.PI));
        boolean dark = alpha < 0.05f;
        if (this.pulsing && !dark) {
            this.pulsing = false;
            this.colorIndex++;
            if (this.colorIndex >= this.colors.length) {
                this.colorIndex = 0;
            }
        }
        if (dark) {
            this.pulsing = true;
        }
        // Brightness is remapped into 0.2..1.0, so dots never go fully to the track colour in this
        // mode.
        int color = withAlpha(0.2f + (alpha * 0.8f), this.colors[this.colorIndex]);
        for (int i = 0; i < DOT_COUNT; i++) {
            drawDot(canvas, i, color);
        }
    }

    // Fills dots with the next colour as sweep runs from 0 to 13; for example progress 0.5 gives
    // sweep 6.5 and the first seven dots change. Direction -1 fills from the left and any other
    // value from the right. This method never advances the colour indices.
    public final void drawSweep(Canvas canvas) {
        float sweep = this.progress * 13.0f;
        for (int i = 0; i < DOT_COUNT; i++) {
            int displayIndex = this.direction == -1 ? i : 13 - i;
            drawDot(canvas, displayIndex, i <= sweep ? this.colors[this.nextColorIndex] : this.colors[this.colorIndex]);
        }
    }

    public final void drawScroll(Canvas canvas) {
        // Offset moves in whole palette steps; for example progress 0.5 with eight colours and
        // direction 1 gives offset 4, so dot 0 shows colors[4]. At progress 1 the offset equals
        // colors.length, so the palette shows in order.
        int offset = (int) (this.progress * this.colors.length * this.direction);
        for (int i = 0; i < DOT_COUNT; i++) {
            int index = (i + offset) % this.colors.length;
            // Negative offsets from direction -1 leave negative remainders, which are moved back
            // into range here.
            if (index < 0) {
                index += this.colors.length;
            }
            drawDot(canvas, i, this.colors[index]);
        }
    }

    // Palette colour for one dot, used by mode 23. For direction 1 the offset grows with distance
    // from the centre 6.5 over 7.5, and otherwise with distance from the nearer end over 7;
    // progress and colorIndex then rotate the whole palette. Example: eight colours, direction 1,
    // dot 0, progress 0 gives 52 / 7.5 = 6.93, which blends 93% of the way from colors[6] to
    // colors[7].
    public final int dotColor(float progress, int dotIndex) {
        if (this.colors.length == 1) {
            return this.colors[0];
        }
        float mapped;
        float denom;
        if (this.direction == 1) {
            mapped = Math.abs(dotIndex - CENTER) * this.colors.length;
            denom = CENTER + 1.0f;
        } else {
            mapped = Math.min(dotIndex, RIGHT_EYE_CENTER - dotIndex) * this.colors.length;
            denom = 7.0f;
        }
        float pos = (progress * this.colors.length + (mapped / denom) + this.colorIndex) % this.colors.length;
        if (pos < 0.0f) {
            pos += this.colors.length;
        }
        int index = (int) pos;
        int nextIndex = (index + 1) < this.colors.length ? index + 1 : 0;
        return blendColor(pos - index, this.colors[index], this.colors[nextIndex]);
    }

    // Treats pos as a continuous position around the palette, wrapping at either end. Example:
    // with three colours, 4.25 becomes 1.25, a 25% blend from colors[1] toward colors[2]. A single
    // colour is returned directly.
    public final int gradientColor(float pos) {
        if (this.colors.length == 1) {
            return this.colors[0];
        }
        float value = pos % this.colors.length;
        if (value < 0.0f) {
            value += this.colors.length;
        }
        int index = (int) value;
        int nextIndex = (index + 1) < this.colors.length ? index + 1 : 0;
        return blendColor(value - index, this.colors[index], this.colors[nextIndex]);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts an animator that onDetachedFromWindow cancelled; the animator object is kept
        // across detaches.
        if (this.animator != null && !this.animator.isRunning()) {
            this.animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops updates while detached but keeps the field set, so onSizeChanged will
        // not create a second animator.
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // dotSpacing and centerY are meaningless before the first size change, so nothing is drawn
        // until then.
        if (getWidth() == 0) {
            return;
        }
        // Each case paints all 14 dots for the current progress; unlisted modes paint nothing.
        switch (this.mode) {
            case 1:
            // Mode 1 runs at speed 0, so progress stays at 1 and the scroll is drawn frozen with
            // the palette in order.
            case 15: {
                drawScroll(canvas);
                return;
            }
            case 2: {
                drawSweep(canvas);
                return;
            }
            case 4: {
                drawPulse(canvas);
                return;
            }
            case 10: {
                // Single lit dot bouncing across the row: scroll rises from 0 to 26 and is folded
                // back above 13. Example: progress 0.75 gives 19.5, which folds to 6.5 and rounds
                // to 7; direction 1 mirrors that to dot 6.
                float scroll = this.progress * 13.0f * 2.0f;
                if (scroll > 13.0f) {
                    scroll = 26.0f - scroll;
                }
                int round = Math.round(scroll);
                if (this.direction == 1) {
                    round = 13 - round;
                }
                int color = this.colors[this.colorIndex];
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, i == round ? color : TRACK_COLOR);
                }
                return;
            }
            case 6: {
                // Smooth gradient in which each dot is len / 14 palette positions ahead of its
                // left neighbour, and the whole gradient shifts by len positions per cycle in the
                // chosen direction.
                int len = this.colors.length;
                for (int i = 0; i < DOT_COUNT; i++) {
                    float pos = (i * len / 14.0f + (this.progress * len) * this.direction) % len;
                    if (pos < 0.0f) {
                        pos += len;
                    }
                    int index = (int) pos;
                    int nextIndex = (index + 1) >= len ? 0 : index + 1;
                    drawDot(canvas, i, blendColor(pos - index, this.colors[index], this.colors[nextIndex]));
                }
                return;
            }
            case 16: {
                // Reseeding each frame repeats the same choices, so only the shared brightness
                // changes. The count runs from 3 to 10, below 14, so the search for a free
                // position always ends.
                Random random = new Random(this.seed);
                int count = 3 + random.nextInt(8);
                boolean[] occupied = new boolean[DOT_COUNT];
                // Brightness rises from 0.25 to 1.0 at mid-cycle and falls back.
                float alpha = 0.25f + (0.75f * ((float) Math.sin(this.progress * Math.PI)));
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, TRACK_COLOR);
                }
                for (int i = 0; i < count; i++) {
                    int position;
                    do {
                        position = random.nextInt(DOT_COUNT);
                    } while (occupied[position]);
                    occupied[position] = true;
                    drawDot(canvas, position, withAlpha(alpha, this.colors[random.nextInt(this.colors.length)]));
                }
                return;
            }
            case 7: {
                // All dots show the palette repeated across the row during the second half of each
                // cycle, and the track colour during the first half.
                boolean show = this.progress > 0.5f;
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, show ? this.colors[i % this.colors.length] : TRACK_COLOR);
                }
                return;
            }
            case 8: {
                // colorIndex advances on the change from on to off, so each on phase shows the
                // next colour. blinkOn starts false, so the first on phase keeps colorIndex.
                boolean on = this.progress > 0.5f;
                if (this.blinkOn != on) {
                    this.blinkOn = on;
                    if (!on) {
                        this.colorIndex++;
                        if (this.colorIndex == this.colors.length) {
                            this.colorIndex = 0;
                        }
                    }
                }
                int color = on ? this.colors[this.colorIndex] : TRACK_COLOR;
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, color);
                }
                return;
            }
            case 19: {
                // Ring expanding from the centre out to radius 8. Dots within 0.75 of the ring are
                // lit, fully at the ring and down to 0.2 at that limit. Example: progress 0.5
                // gives radius 4; dot 2 lies 4.5 from the centre, diff 0.5, alpha 0.2 + (1/3) *
                // 0.8 ≈ 0.47, colour offset round(4.5) = 5.
                float radius = (CENTER + 1.5f) * this.progress;
                int len = this.colors.length;
                for (int i = 0; i < DOT_COUNT; i++) {
                    float distance = Math.abs(i - HALF_WIDTH);
                    float diff = Math.abs(distance - radius);
                    if (diff <= 0.75f) {
                        int offset = (Math.round(distance) + this.colorIndex) % len;
                        drawDot(canvas, i, withAlpha(0.2f + ((1.0f - (diff / 0.75f)) * 0.8f), this.colors[offset]));
                    } else {
                        drawDot(canvas, i, TRACK_COLOR);
                    }
                }
                return;
            }
            case 9: {
                // Stacking fill: width holds the background colour and end the fill colour. Energy
                // from 0 to 104 is consumed by runs of 14, 13, 12 and so on, each complete run
                // parking one more dot. The remainder, cursor, places the falling dot. Example:
                // energy 30 leaves active 2 and cursor 3; for direction 1, dots 0 and 1 are filled
                // and the tip is at 13 - 3 = 10.
                int width = this.colors[this.colorIndex];
                int end = this.colors[this.nextColorIndex];
                // Clamping below 1 keeps energy at most 104, one short of the 105 total that would
                // complete the last run.
                int energy = (int) (Math.min(this.progress, 0.999999f) * 105.0f);
                int active = 0;
                int cursor = energy;
                for (int length = DOT_COUNT; length > 0 && cursor >= length; length--) {
                    cursor -= length;
                    active++;
                }
                for (int i = 0; i < DOT_COUNT; i++) {
                    boolean fromLeft = this.direction == 1;
                    boolean inActive = fromLeft ? i < active : i >= DOT_COUNT - active;
                    boolean inTip = fromLeft ? i == (int) (RIGHT_EYE_CENTER - cursor) : i == cursor;
                    drawDot(canvas, i, inActive || inTip ? end : width);
                }
                return;
            }
            case 12: {
                // Halves alternate: dots 0 to 6 show colorIndex during the first half of the
                // cycle, and dots 7 to 13 show the following palette colour during the second
                // half.
                boolean left = this.progress < 0.5f;
                int leftColor = this.colors[this.colorIndex];
                int rightColor = this.colors[(this.colorIndex + 1) % this.colors.length];
                for (int i = 0; i < DOT_COUNT; i++) {
                    if (i < DOT_COUNT / 2) {
                        drawDot(canvas, i, left ? leftColor : TRACK_COLOR);
                    } else {
                        drawDot(canvas, i, left ? TRACK_COLOR : rightColor);
                    }
                }
                return;
            }
            case 18: {
                // Comet with a five-dot tail. The head travels 19 units, so it starts and ends
                // beyond the row. Direction 1 moves the head from 14 down to -5 with the tail
                // trailing to its right. Alpha runs from 1.0 at the head to 0.12 at the tail's
                // end, and zero alpha falls back to TRACK_COLOR.
                float head = this.progress * 19.0f;
                float headPos = this.direction == 1 ? (14.0f - head) : (head - 5.0f);
                int color = this.colors[this.colorIndex];
                for (int i = 0; i < DOT_COUNT; i++) {
                    float distance = this.direction == 1 ? i - headPos : headPos - i;
                    drawDot(canvas, i, withAlpha((distance < 0.0f || distance > 5.0f) ? 0.0f : 0.12f + ((1.0f - (distance / 5.0f)) * 0.88f), color));
                }
                return;
            }
            case 20: {
                // Two mirrored heads move outward from the centre, reaching 10.2. Dots up to 3.2
                // units inside a head are lit, brightest at the head itself.
                float head = (CENTER + 3.2f + 0.5f) * this.progress;
                int color = this.colors[this.colorIndex];
                for (int i = 0; i < DOT_COUNT; i++) {
                    float distance = head - Math.abs(i - HALF_WIDTH);
                    if (distance < 0.0f || distance > 3.2f) {
                        drawDot(canvas, i, TRACK_COLOR);
                    } else {
                        drawDot(canvas, i, withAlpha(0.12f + ((1.0f - (distance / 3.2f)) * 0.88f), color));
                    }
                }
                return;
            }
            case 3: {
                // Soft glow 4.5 dots wide whose centre runs from -4.5 to 18.5, entering and
                // leaving off the row; direction 1 runs it from 18.5 down to -4.5. Brightness
                // falls linearly to nothing at 4.5 units.
                float head = (this.progress * 23.0f) - 4.5f;
                if (this.direction == 1) {
                    head = 14.0f - head;
                }
                int color = this.colors[this.colorIndex];
                for (int i = 0; i < DOT_COUNT; i++) {
                    float distance = Math.abs(i - head);
                    drawDot(canvas, i, withAlpha(distance <= 4.5f ? 1.0f - (distance / 4.5f) : 0.0f, color));
                }
                return;
            }
            case 21: {
                int color = this.colors[this.colorIndex];
                // The first 72% of the cycle grows a ring outward and the last 28% fades it, with
                // fade running from 0 to 1.
                float appear = Math.min(this.progress / 0.72f, 1.0f);
                float fade = this.progress <= 0.72f ? 0f : (this.progress - 0.72f) / 0.28f;
                // Ease-out growth to radius 7.7; it moves fast at first and slows toward the ends
                // of the row.
                float radius = (1.0f - (float) Math.pow(1.0f - appear, 2.4f)) * (CENTER + 1.2f);
                float shell = (1.0f - fade) * ((float) Math.sin(appear * Math.PI) * 0.75f + 0.25f);
                for (int i = 0; i < DOT_COUNT; i++) {
                    float distance = Math.abs(i - HALF_WIDTH);
                    // Dots 6 and 7, each 0.5 from the centre, flash and fade out during the first
                    // 28% of the cycle.
                    float alpha = (distance <= 0.55f && this.progress < 0.28f) ? Math.max(0.0f, 1.0f - (this.progress / 0.28f)) : 0.0f;
                    float engulf = Math.abs(distance - radius);
                    if (engulf <= 1.65f) {
                        // The ring shell lights dots within 1.65 of the radius, scaled by shell;
                        // alpha takes the brightest of the three contributions.
                        alpha = Math.max(alpha, shell * (0.18f + ((1.0f - (engulf / 1.65f)) * 0.82f)));
                    }
                    if (distance < radius && this.progress < 0.72f) {
                        // Dim fill inside the ring while it is still growing; the max with 0.001
                        // avoids dividing by zero when the radius is zero.
                        alpha = Math.max(alpha, (1.0f - (distance / Math.max(radius, 0.001f))) * 0.18f * shell);
                    }
                    drawDot(canvas, i, alpha <= 0.02f ? TRACK_COLOR : withAlpha(alpha, color));
                }
                return;
            }
            case 31: {
                int colorLeft = this.colors[this.colorIndex];
                int colorRight = this.colors[(this.colorIndex + 1) % this.colors.length];
                // Three phases: fill over the first 72% of the cycle, a tip flash from 72% to 88%,
                // then a fade over the last 12%.
                float fillProgress = Math.min(this.progress / 0.72f, 1.0f);
                float tipProgress = this.progress <= 0.72f ? 0.0f : Math.min((this.progress - 0.72f) / 0.16f, 1.0f);
                float fade = this.progress <= 0.88f ? 0.0f : (this.progress - 0.88f) / 0.12f;
                // The head reaches 14.6, so the last slot also passes its one-unit ramp before the
                // fill phase ends.
                float head = fillProgress * (DOT_COUNT + 0.6f);
                boolean tipFlash = this.progress > 0.72f && this.progress <= 0.88f;
                // During the flash, every dot's alpha is lifted to at least 0.78 + 0.22 * sine,
                // with three sine cycles over the flash.
                float tipLight = tipFlash ? (0.78f + (0.22f * sineWave(tipProgress * 3.0f))) : 1.0f;
                float fadeMask = 1.0f - fade;
                for (int i = 0; i < DOT_COUNT; i++) {
                    float slot = this.direction == 1 ? RIGHT_EYE_CENTER - i : i;
                    float filled = head - slot;
                    // A dot turns on at 0.35 as the head reaches its slot and ramps to full once
                    // the head is one unit past.
                    float alpha = filled >= 0.0f ? (0.35f + (0.65f * Math.min(filled, 1.0f))) : 0.0f;
                    if (tipFlash) {
                        alpha = Math.max(alpha, tipLight);
                    }
                    alpha *= fadeMask;
                    // Colour runs from colorLeft at slot 0 to colorRight at slot 13, so direction
                    // 1 reverses it across the row.
                    int color = blendColor(slot / Math.max(1, RIGHT_EYE_CENTER), colorLeft, colorRight);
                    drawDot(canvas, i, alpha <= 0.03f ? TRACK_COLOR : withAlpha(alpha, color));
                }
                return;
            }
            case 5: {
                // Breathing brightness from 0.2 to 1.0, one sine cycle per animation cycle, shared
                // by all dots, which show the palette repeated across the row.
                float breath = 0.2f + (((1.0f + sineWave(this.progress)) / 2.0f) * 0.8f);
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, withAlpha(breath, this.colors[i % this.colors.length]));
                }
                return;
            }
            case 13: {
                int leftEye = this.colors[0];
                // The moving dot's colour skips colors[0], the background, by cycling through
                // indices 1 to len - 1; a single-colour palette uses index 0 for both.
                int rightEye = this.colors[this.colors.length > 1 ? this.colorIndex % (this.colors.length - 1) + 1 : 0];
                // The dot's position runs from -1 to 14, or from 14 to -1 for direction 1, and a
                // dot is lit only within 0.5 of it.
                float head = this.progress * 15.0f;
                float left = head - 1.0f;
                if (this.direction == 1) {
                    left = 14.0f - head;
                }
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, Math.abs(i - left) < 0.5f ? rightEye : leftEye);
                }
                return;
            }
            case 14: {
                int leftEye = this.colors[0];
                int rightEye = this.colors[this.colors.length > 1 ? this.colorIndex % (this.colors.length - 1) + 1 : 0];
                // Seven-dot bar covering [head - 7, head); head runs from 0 to 21, so the bar
                // enters and leaves completely. Direction 1 runs it backwards.
                float head = this.progress * 21.0f;
                if (this.direction == 1) {
                    head = 21.0f - head;
                }
                float tail = head - 7;
                for (int i = 0; i < DOT_COUNT; i++) {
                    drawDot(canvas, i, (i >= tail && i < head) ? rightEye : leftEye);
                }
                return;
            }
            case 27: {
                // Layers three sine patterns of 2, 3 and 9 cycles across the row, each drifting at
                // its own rate. The fourth and sixth powers narrow the crests. The combined mask
                // shifts hue, adds up to 42% white and sets alpha within 0.16..0.96.
                float side = this.direction == 1 ? -1.0f : 1.0f;
                for (int i = 0; i < DOT_COUNT; i++) {
                    float y = i / RIGHT_EYE_CENTER;
                    float drift = this.progress * side;
                    float bandPhase = 0.5f + (0.5f * sineWave((2.0f * y) + drift));
                    float echoPhase = 0.5f + (0.5f * sineWave(((3.0f * y) - (2.0f * drift)) + 0.23f));
                    float widthPhase = 0.5f + (0.5f * sineWave(((9.0f * y) + (3.0f * drift)) + 0.11f));
                    float crest = (float) Math.pow(bandPhase, 4.0f);
                    float y1 = (float) Math.pow(echoPhase, 6.0f);
                    float masked = Math.max(0.0f, Math.min(1.0f, (crest * 0.72f) + (y1 * 0.48f)));
                    float hue = ((y * (this.colors.length - 1)) + (drift * this.colors.length)) + (masked * 0.45f);
                    int color = gradientColor(hue);
                    float whiteness = Math.max(0.0f, Math.min(0.58f, masked * 0.42f));
                    // -1 is opaque white as an Android colour int, so brighter crests are washed
                    // toward white.
                    color = blendColor(whiteness, color, -1);
                    float alpha = Math.max(0.16f, Math.min(0.96f, 0.16f + (masked * 0.78f) + (widthPhase * 0.07f)));
                    drawDot(canvas, i, withAlpha(alpha, color));
                }
                return;
            }
            case 30: {
                // Six streaks spaced 0.173 of a cycle apart sweep from -1.35 to 15.35. Each dot
                // takes the colour of whichever streak lights it most, with a minimum brightness
                // of 0.04 in colors[0].
                for (int i = 0; i < DOT_COUNT; i++) {
                    float brightness = 0.04f;
                    int color = this.colors[0];
                    for (int streak = 0; streak < 6; streak++) {
                        float head = (streak * 0.173f + this.progress) % 1.0f;
                        float center = head * 16.7f - 1.35f;
                        if (this.direction == 1) {
                            center = RIGHT_EYE_CENTER - center;
                        }
                        float distance = Math.abs(i - center);
                        if (distance <= 1.35f) {
                            // The envelope fades each streak in and out at the ends of its own
                            // sweep, and squaring the product sharpens its core.
                            float envelope = (float) Math.sin(head * Math.PI);
                            float core = 1.0f - (distance / 1.35f);
                            float lit = core * envelope;
                            float energy = lit * lit;
                            if (energy > brightness) {
                                brightness = energy;
                                color = this.colors[streak % this.colors.length];
                            }
                        }
                    }
                    drawDot(canvas, i, withAlpha(Math.max(0.04f, Math.min(1.0f, brightness)), color));
                }
                return;
            }
            case 28: {
                for (int i = 0; i < DOT_COUNT; i++) {
                    float brightness = 0.0f;
                    int color = TRACK_COLOR;
                    for (int head = 0; head < 4; head++) {
                        // Four heads 3.5 dots apart circle the row, wrapping at 14; direction 1
                        // runs them backwards and keeps the centre inside [0, 14).
                        float center = (head * 3.5f + this.progress * 14.0f) % 14.0f;
                        if (this.direction == 1) {
                            center = 14.0f - center;
                            if (center >= 14.0f) {
                                center -= 14.0f;
                            }
                        }
                        // positiveMod measures distance only behind the head, so each 4.5-dot tail
                        // trails it and wraps around the row's ends.
                        float distance = this.direction == 1 ? positiveMod(i - center, 14.0f) : positiveMod(center - i, 14.0f);
                        if (distance <= 4.5f) {
                            float core = 1.0f - (distance / 4.5f);
                            core = StringAndMathUtils.multiplyThreeAndAdd(core, 0.88f, core, 0.12f);
                            if (core > brightness) {
                                brightness = core;
                                // The head giving the greatest brightness sets the dot's colour.
                                color = this.colors[head % this.colors.length];
                            }
                        }
                    }
                    drawDot(canvas, i, brightness <= 0.0f ? TRACK_COLOR : withAlpha(brightness, color));
                }
                return;
            }
            case 26: {
                // The levels update at most 24 times per cycle, only when the step changes, so the
                // display rate does not change how fast levels decay.
                int step = (int) (this.progress * 24.0f);
                if (step >= 24) {
                    step = 23;
                }
                if (step != this.lastStep) {
                    // Slower speeds increase the random decay; for example speed 0.5 gives damp
                    // 11, so each step subtracts a random 0 to 29.
                    int damp = (int) (22.0f * (1.0f - Math.min(1.0f, this.speed)));
                    for (int i = 0; i < DOT_COUNT; i++) {
                        this.levels[i] -= this.random.nextInt(19 + damp);
                        if (this.levels[i] < 0) {
                            this.levels[i] = 0;
                        }
                    }
                    // Running from the top index down means each dot reads lower neighbours that
                    // this pass has not yet changed, so the levels flow from dot 0 outward.
                    for (int i = DOT_COUNT - 1; i >= 2; i--) {
                        this.levels[i] = (this.levels[i - 1] + this.levels[i - 2] * 2) / 3;
                    }
                    int[] levels = this.levels;
                    levels[0] = Math.max(levels[0], 170 + this.random.nextInt(60));
                    levels[1] = Math.max(levels[1], 130 + this.random.nextInt(70));
                    // Roughly 150 times in 255 a random boost of 90 to 199, capped at 255, hits
                    // one of dots 0 to 2.
                    if (this.random.nextInt(255) < 150) {
                        int index = this.random.nextInt(3);
                        this.levels[index] += 90 + this.random.nextInt(110);
                        if (this.levels[index] > 255) {
                            this.levels[index] = 255;
                        }
                    }
                    this.lastStep = step;
                }
                for (int i = 0; i < DOT_COUNT; i++) {
                    // Direction 1 mirrors the levels so that they flow from the right.
                    int source = this.direction == 1 ? (13 - i) : i;
                    int level = this.levels[source];
                    int color;
                    if (level <= 4) {
                        color = TRACK_COLOR;
                    } else if (this.colors.length == 1) {
                        color = withAlpha(level / 255.0f, this.colors[0]);
                    } else {
                        // Maps the level onto the palette and brightness. Example: eight colours
                        // and level 204 give norm 0.8, pos 5.6, a 60% blend from colors[5] to
                        // colors[6], and alpha 0.85.
                        float norm = level / 255.0f;
                        float pos = norm * (this.colors.length - 1);
                        int index = (int) pos;
                        int nextIndex = Math.min(index + 1, this.colors.length - 1);
                        int blended = blendColor(pos - index, this.colors[index], this.colors[nextIndex]);
                        color = withAlpha(0.25f + (0.75f * norm), blended);
                    }
                    drawDot(canvas, i, color);
                }
                return;
            }
            case 17: {
                for (int i = 0; i < DOT_COUNT; i++) {
                    float[] phases = this.phases;
                    // Phases advance per frame rather than per unit of progress, scaled by speed,
                    // so this mode's pace depends on how often onDraw runs.
                    phases[i] = phases[i] + this.speeds[i] * this.speed;
                    if (this.phases[i] >= 1.0f) {
                        this.phases[i] = 0.0f;
                        // A finished dot restarts at phase 0 with a new speed from 0.01 to 0.04
                        // and a new random palette colour.
                        this.speeds[i] = 0.01f + (this.random.nextFloat() * 0.03f);
                        this.dotColors[i] = this.colors[this.random.nextInt(this.colors.length)];
                    }
                    // Half a sine cycle, so brightness goes from 0.1 up to 1.0 and back as the
                    // phase runs from 0 to 1.
                    float brightness = 0.1f + (0.9f * sineWave(this.phases[i] * 0.5f));
                    drawDot(canvas, i, withAlpha(brightness, this.dotColors[i]));
                }
                return;
            }
            case 22: {
                if (this.random == null) {
                    this.random = new Random();
                }
                // Five segments per cycle; each new segment picks a target level from 0.12 to
                // 0.95, and wrapping from segment 4 to 0 also counts as new.
                float phase = this.progress * 5.0f;
                int segment = (int) phase;
                segment = Math.min(segment, 4);
                float local = phase - segment;
                if (segment != this.lastSegment) {
                    this.lastSegment = segment;
                    this.prevLevel = this.nextLevel;
                    this.nextLevel = 0.12f + (this.random.nextFloat() * 0.83f);
                }
                float smoothLocal = StringAndMathUtils.subtractProductAndMultiply(local, 2.0f, 3.0f, local * local);
                float energy = UserSession.lerp(this.nextLevel, this.prevLevel, smoothLocal, this.prevLevel);
                // A ±8% sine wobble, then clamping to 0.12..0.95.
                energy = Math.max(0.12f, Math.min(0.95f, energy * (0.92f + (float) Math.sin(this.progress * Math.PI * 2.0) * 0.08f)));
                float wave = energy;
                // reach is how far from the centre the bar extends, at most 7.5 units.
                float reach = wave * (CENTER + 1.0f);
                for (int i = 0; i < DOT_COUNT; i++) {
                    float distance = Math.abs(i - HALF_WIDTH);
                    float alpha = 0.0f;
                    if (distance <= reach) {
                        alpha = 0.55f + (0.45f * wave);
                        float edge = reach - distance;
                        if (edge < 0.75f) {
                            // edge * 0.75 / 0.75 equals edge, so the outer 0.75 units scale alpha
                            // by edge + 0.25; for example edge 0.5 gives × 0.75.
                            alpha *= edge * 0.75f / 0.75f + 0.25f;
                        }
                    }
                    int color = 0;
                    if (this.colors.length == 1) {
                        color = this.colors[0];
                    } else {
                        // Colour runs from colors[0] at the centre to the last colour at the ends;
                        // direction -1 reverses that.
                        float normalized = Math.max(0.0f, Math.min(1.0f, Math.abs(i - HALF_WIDTH) / CENTER));
                        if (this.direction == -1) {
                            normalized = 1.0f - normalized;
                        }
                        float pos = normalized * (this.colors.length - 1);
                        pos = Math.max(0.0f, Math.min(this.colors.length - 1, pos));
                        int index = (int) pos;
                        int nextIndex = Math.min(index + 1, this.colors.length - 1);
                        color = blendColor(pos - index, this.colors[index], this.colors[nextIndex]);
                    }
                    drawDot(canvas, i, alpha <= 0.03f ? TRACK_COLOR : withAlpha(alpha, color));
                }
                return;
            }
            case 29: {
                // Dashes three units long move by 14 units per cycle. For the first 68% of each
                // dash, up to 2.04, alpha is full, and after that 0.28. Colour advances one
                // palette step per dash. Example: progress 0, dot 2 has dash 2, ratio 0.667, full
                // alpha.
                float offset = this.progress * DOT_COUNT * this.direction;
                for (int i = 0; i < DOT_COUNT; i++) {
                    float colorPos = i + offset;
                    float dash = positiveMod(colorPos, 3.0f);
                    float alpha = (dash / 3.0f) < 0.68f ? 1.0f : 0.28f;
                    drawDot(canvas, i, withAlpha(alpha, gradientColor(colorPos / 3.0f)));
                }
                return;
            }
            case 23: {
                // swell eases up from 0 to 1 at mid-cycle and back, rising faster than the plain
                // sine.
                float swellLinear = (float) Math.sin(this.progress * Math.PI);
                float swell = 1.0f - (float) Math.pow(1.0f - swellLinear, 2.2f);
                float peak = 0.55f + (0.45f * swellLinear);
                if (this.direction == 1) {
                    // Direction 1 grows the lit region outward from the centre to 7.5 units.
                    float reach = swell * (CENTER + 1.0f);
                    for (int i = 0; i < DOT_COUNT; i++) {
                        float distance = Math.abs(i - HALF_WIDTH);
                        float alpha = 0.0f;
                        if (distance <= reach) {
                            alpha = peak;
                            float edge = reach - distance;
                            if (edge < 0.75f) {
                                alpha *= edge * 0.75f / 0.75f + 0.25f;
                            }
                        }
                        int color = dotColor(swell, i);
                        drawDot(canvas, i, alpha <= 0.03f ? TRACK_COLOR : withAlpha(alpha, color));
                    }
                    return;
                }
                // Other directions grow the lit region inward from both ends, measuring each dot
                // by its distance to the nearer end, up to 7.
                float reach = swell * 7.0f;
                for (int i = 0; i < DOT_COUNT; i++) {
                    float d = Math.min(i, RIGHT_EYE_CENTER - i);
                    float alpha = 0.0f;
                    if (d <= reach) {
                        alpha = peak;
                        float edge = reach - d;
                        if (edge < 0.75f) {
                            alpha *= edge * 0.75f / 0.75f + 0.25f;
                        }
                    }
                    int color = dotColor(swell, i);
                    drawDot(canvas, i, alpha <= 0.03f ? TRACK_COLOR : withAlpha(alpha, color));
                }
                return;
            }
            case 32: {
                float dir = this.direction == 1 ? -1.0f : 1.0f;
                // Background glow breathes between 0.22 and 0.50 over each cycle.
                float softGlow = 0.22f + (0.28f * (0.5f + (0.5f * sineWave(this.progress))));
                // Comet head goes from 0 to 14 per cycle; direction 1 reverses it and keeps it
                // inside [0, 14).
                float comet = this.progress * DOT_COUNT;
                if (this.direction == 1) {
                    comet = DOT_COUNT - comet;
                    if (comet >= DOT_COUNT) {
                        comet -= DOT_COUNT;
                    }
                }
                // Behind the head, the comet blends its gradient base toward the last palette
                // colour by core squared over a 4.5-dot tail.
                int tail = this.colors[this.colors.length - 1];
                for (int i = 0; i < DOT_COUNT; i++) {
                    float bandPhase = (this.colors.length * i) / 14.0f;
                    // The base gradient flows against the comet's travel: dir is -1 for direction
                    // 1.
                    float colorFlow = this.progress * dir * this.colors.length;
                    int baseColor = gradientColor(bandPhase + colorFlow);
                    float distance = this.direction == 1 ? positiveMod(i - comet, DOT_COUNT) : positiveMod(comet - i, DOT_COUNT);
                    float mask = 0.0f;
                    if (distance <= 4.5f) {
                        float core = 1.0f - (distance / 4.5f);
                        mask = core * core;
                    }
                    int color = mask <= 0.0f ? baseColor : blendColor(mask, baseColor, tail);
                    float alpha = Math.max(0.18f, Math.min(1.0f, softGlow + (mask * 0.62f)));
                    drawDot(canvas, i, withAlpha(alpha, color));
                }
                return;
            }
            case 24: {
                int left = this.colors[this.colorIndex];
                // Direction -1 swaps the two colours, so each wipe carries the other colour.
                int right = this.colors.length > 1 ? this.colors[this.nextColorIndex] : left;
                if (this.direction == -1) {
                    int swap = left;
                    left = right;
                    right = swap;
                }
                // Two wipes cross: the left head runs from -6 to 20 and the right head from 19 to
                // -7, each trailing six dots through edgeWeight.
                float lead = this.progress * 26.0f;
                float leftHead = lead - 6.0f;
                float rightHead = 19.0f - lead;
                for (int dot = 0; dot < DOT_COUNT; dot++) {
                    float leftWeight = edgeWeight(leftHead, dot, true);
                    float rightWeight = edgeWeight(rightHead, dot, false);
                    int color;
                    if (leftWeight <= 0.0f && rightWeight <= 0.0f) {
                        color = TRACK_COLOR;
                    } else if (leftWeight > 0.0f && rightWeight <= 0.0f) {
                        color = withAlpha(leftWeight, left);
                    } else if (rightWeight > 0.0f && leftWeight <= 0.0f) {
                        color = withAlpha(rightWeight, right);
                    } else {
                        // Where both wipes cover a dot, colour is weighted toward the stronger one
                        // and alpha is their sum capped at 1. Example: lead 13 at dot 6 gives left
                        // weight 0.86 and right weight 1.0, a mix of 0.54 toward right.
                        float total = leftWeight + rightWeight;
                        float mix = rightWeight / total;
                        color = withAlpha(Math.min(1.0f, total), blendColor(mix, left, right));
                    }
                    drawDot(canvas, dot, color);
                }
                return;
            }
            case 11: {
                // Each palette colour becomes a two-dot block, one every three dots. The train of
                // 3 * len dots slides fully across; for direction -1 the offset runs from -cycle
                // to 14, otherwise from 14 down to -cycle.
                int cycle = this.colors.length * 3;
                float offset = this.progress * (cycle + DOT_COUNT);
                offset = -cycle + (this.direction != -1 ? (cycle + DOT_COUNT) - offset : offset);
                for (int i = 0; i < DOT_COUNT; i++) {
                    int color = TRACK_COLOR;
                    boolean lit = false;
                    for (int j = 0; j < this.colors.length; j++) {
                        float start = offset + j * 3;
                        // A dot takes the first block covering it; dots between blocks stay dark.
                        if (i >= start && i < start + 2.0f) {
                            color = this.colors[j];
                            lit = true;
                            break;
                        }
                    }
                    drawDot(canvas, i, lit ? color : TRACK_COLOR);
                }
                return;
            }
            case 25: {
                int len = this.colors.length;
                // Each colour covers two adjacent dots, and the pattern steps one whole dot at a
                // time through a cycle of 2 * len positions. Example: three colours and wave 1
                // with direction 1 give dot 0 colors[0] and dot 1 colors[1].
                int cycle = len * 2;
                int wave = ((int) (this.progress * cycle)) % cycle;
                for (int i = 0; i < DOT_COUNT; i++) {
                    int position = this.direction == 1 ? i + wave : i - wave;
                    position %= cycle;
                    if (position < 0) {
                        position += cycle;
                    }
                    int index = position / 2;
                    drawDot(canvas, i, this.colors[index % len]);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken as given. Height is the spec size only for an exact spec, and otherwise
        // one dot diameter.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = (int) (this.dotRadius * 2.0f);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // dotSpacing is derived from dotRadius, the new width and the 13 gaps between 14 dots
        // through StringAndMathUtils.subtractProductAndDivide.
        this.dotSpacing = StringAndMathUtils.subtractProductAndDivide(this.dotRadius, 2.0f, w, 13.0f);
        this.centerY = h / 2.0f;
        // The first nonzero width starts the animation, as long as no animator exists yet.
        if (w > 0 && this.animator == null) {
            startAnimator();
        }
    }

    public void setColors(int[] value) {
        // Null, empty or equal arrays are ignored; otherwise the array is stored by reference.
        if (value != null && value.length != 0 && !Arrays.equals(value, this.colors)) {
            this.colors = value;
            // Mode 1 draws through drawScroll, which does not read the colour indices, so only a
            // redraw is requested.
            if (this.mode == 1) {
                invalidate();
                return;
            }
            // Pulls the indices back inside the new palette; for example colorIndex 5 with a new
            // three-colour palette becomes 0 with next 1. Mode 17 keeps its current dotColors
            // until each dot next resets.
            this.colorIndex = this.colorIndex >= this.colors.length ? 0 : this.colorIndex;
            this.nextColorIndex = (this.colorIndex + 1) >= this.colors.length ? 0 : this.colorIndex + 1;
        }
    }

    public void setDirection(boolean value) {
        // Only the field changes; the new direction shows on the next draw.
        this.direction = value ? 1 : -1;
    }

    public void setMode(int value) {
        if (this.mode != value) {
            this.colorIndex = 0;
            this.nextColorIndex = this.colors.length > 1 ? 1 : 0;
            // Mode 9 uses a different animator duration, so entering or leaving it has to rebuild
            // the animator. Leaving static mode 1 restores the earlier speed and rebuilds it too.
            // Other mode changes keep the running one.
            boolean shouldReset = value == 9 || this.mode == 9 || this.mode == 1;
            // Restoring the speed must happen while mode still holds the old value, because both
            // this test and shouldReset read it.
            if (this.mode == 1) {
                this.speed = this.speedBeforeStatic;
            }
            this.mode = value;
            // Entering mode 1 saves the live speed and applies 0, which draws one frame at
            // progress 1; the early return skips the per-mode setup below. Example: speed 0.5
            // becomes speedBeforeStatic 0.5, and a later setMode(4) restores 0.5 and rebuilds the
            // animator.
            if (value == 1) {
                this.speedBeforeStatic = this.speed;
                applySpeed(0.0f);
                return;
            }
            if (value == 17) {
                if (this.random == null) {
                    this.random = new Random();
                }
                if (this.phases == null) {
                    this.phases = new float[DOT_COUNT];
                    this.speeds = new float[DOT_COUNT];
                    this.dotColors = new int[DOT_COUNT];
                }
                for (int i = 0; i < DOT_COUNT; i++) {
                    // Random starting phases and speeds keep the dots from pulsing in step.
                    this.phases[i] = this.random.nextFloat();
                    this.speeds[i] = 0.01f + (this.random.nextFloat() * 0.03f);
                    this.dotColors[i] = this.colors[this.random.nextInt(this.colors.length)];
                }
            } else if (value == 26) {
                if (this.random == null) {
                    this.random = new Random();
                }
                if (this.levels == null) {
                    this.levels = new int[DOT_COUNT];
                }
                for (int i = 0; i < DOT_COUNT; i++) {
                    // Dots 0 to 2 start high at 160 to 239 and the rest low at 0 to 89; resetting
                    // lastStep makes the next frame run an update.
                    this.levels[i] = i < 3 ? (160 + this.random.nextInt(80)) : this.random.nextInt(90);
                }
                this.lastStep = -1;
            }
            if (shouldReset) {
                applySpeed(this.speed);
            }
        }
    }

    public void setSpeed(int value) {
        // Accepts 0 to 100 and is ignored in mode 1, so the frozen mode keeps speed 0; a value of
        // 0 gives a frozen frame.
        if (value < 0 || value > 100 || this.mode == 1) {
            return;
        }
        // Example: 50 becomes 0.5, which startAnimator turns into a 4000 ms cycle.
        float next = value / 100.0f;
        if (next != this.speed) {
            applySpeed(next);
        }
    }

    static {
        // Fills the table before CENTER is set; entry 64 is sin(PI/2), which is 1.
        for (int i = 0; i < 256; i++) {
            SIN_TABLE[i] = (float) Math.sin((i * 2.0 * Math.PI) / 256.0);
        }
        CENTER = Math.max(HALF_WIDTH, HALF_WIDTH);
    }

    public final void startAnimator() {
        // Zero speed creates no animator and shows the end-of-cycle frame instead; dividing by
        // zero below would otherwise give an unusable duration.
        if (this.speed == 0.0f) {
            this.progress = 1.0f;
            invalidate();
        } else {
            ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            // Stored before configuration, so applySpeed and onDetachedFromWindow can cancel this
            // instance.
            this.animator = newAnimator;
            // A speed of 1 gives 2000 ms per cycle and 0.25 gives 8000 ms; mode 9 multiplies that
            // by six, so at speed 1 it takes 12000 ms.
            long duration = (long) (2000.0f / this.speed);
            if (this.mode == 9) {
                duration = (long) (duration * 6.0f);
            }
            newAnimator.setDuration(duration);
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
            ErrorHandler.configure(this.animator);
            // The update listener and the lifecycle listener are both built with this view and a
            // numeric tag.
            this.animator.addUpdateListener(new TaggedAnimatorUpdateListener(this, 18));
            this.animator.addListener(new MultiCaseAnimatorListener(this, 22));
            this.animator.start();
        }
    }
}
