/*
 * Stand-in for IndicatorSeekBar of a renamed open-source seek bar library (not served by any registry):
 * a horizontal seek bar between min and max with evenly spaced ticks, a text under each tick, an
 * indicator text above the thumb, and snapping to the nearest tick when ticks are shown.
 * Field names are the ones its callers use.
 */
package com.alrilin.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {
    /** Text paint for the tick texts. */
    public TextPaint f;
    /** Scratch bounds used to measure a tick text. */
    public Rect h;
    /** True when ticks are laid out right to left (tick texts are stored from the end). */
    public boolean H;
    /** The text shown under each tick, by tick slot. */
    public String[] K;
    /** The measured width of each tick text, by tick slot. */
    public float[] L;
    /** The custom tick texts as given. */
    public CharSequence[] T;
    /** Number of ticks. */
    public int j0;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private String indicatorTextFormat = "${PROGRESS}";
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This stub ignores attrs, so text size, colours, track width, range and tick count start at
     * the fixed values set here and change only through the setters. The library instead reads its
     * range, ticks and colours from the view's XML attributes.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        f = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        f.setTextSize(12f * density);
        f.setColor(0xFF666666);
        f.setTextAlign(Paint.Align.CENTER);
        h = new Rect();
        H = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(4f * density);
        thumbPaint.setColor(0xFFFEC226);
        setTickCount(0);
    }

    /** Sets the number of ticks; each tick gets its custom text, or its value when none is set. */
    public void setTickCount(int count) {
        j0 = Math.max(0, count);
        K = new String[j0];
        L = new float[j0];
        for (int i = 0; i < j0; i++) {
            int slot = H ? j0 - 1 - i : i;
            String text;
            if (T != null) {
                text = i < T.length ? String.valueOf(T[i]) : "";
            } else {
                text = formatValue(tickValue(i));
            }
            K[slot] = text;
            f.getTextBounds(text, 0, text.length(), h);
            L[slot] = h.width();
        }
        progress = snap(progress);
        requestLayout();
        invalidate();
    }

    public void setMin(float min) {
        this.min = min;
        if (this.max < min) this.max = min;
        setProgressInternal(progress, false);
        refreshValueTicks();
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        setProgressInternal(progress, false);
        refreshValueTicks();
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    /** Format of the text above the thumb: ${PROGRESS} and ${TICK_TEXT} are replaced. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format == null ? "${PROGRESS}" : format;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) (56f * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        float y = getHeight() / 2f;
        float thumbX = xOf(progress);
        trackPaint.setColor(0xFFE5E5E5);
        canvas.drawLine(left, y, right, y, trackPaint);
        trackPaint.setColor(0xFFFEC226);
        if (H) {
            canvas.drawLine(thumbX, y, right, y, trackPaint);
        } else {
            canvas.drawLine(left, y, thumbX, y, trackPaint);
        }
        for (int i = 0; i < j0; i++) {
            float x = tickX(i);
            canvas.drawCircle(x, y, 3f * density, trackPaint);
            String text = K[i];
            if (text != null && !text.isEmpty()) {
                canvas.drawText(text, x, y + 20f * density, f);
            }
        }
        canvas.drawCircle(thumbX, y, 9f * density, thumbPaint);
        String indicator = indicatorText();
        if (!indicator.isEmpty()) {
            canvas.drawText(indicator, thumbX, y - 14f * density, f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setProgressInternal(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgressInternal(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgressInternal(valueAt(event.getX()), true);
                if (listener != null) listener.onStopTrackingTouch(this);
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void setProgressInternal(float value, boolean fromUser) {
        float clamped = snap(Math.max(min, Math.min(max, value)));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (changed && listener != null) {
            int tick = tickIndexOf(progress);
            String text = tick >= 0 && K != null ? K[H ? j0 - 1 - tick : tick] : null;
            listener.onSeeking(new SeekParams(this, progress, fromUser, tick, text));
        }
    }

    private void refreshValueTicks() {
        if (T == null && j0 > 0) {
            setTickCount(j0);
        }
    }

    private float snap(float value) {
        if (j0 < 2 || max <= min) {
            return value;
        }
        float step = (max - min) / (j0 - 1);
        return min + Math.round((value - min) / step) * step;
    }

    private int tickIndexOf(float value) {
        if (j0 < 2 || max <= min) {
            return -1;
        }
        float step = (max - min) / (j0 - 1);
        float index = (value - min) / step;
        int rounded = Math.round(index);
        return Math.abs(index - rounded) < 1e-3f ? rounded : -1;
    }

    private float tickValue(int i) {
        return j0 < 2 ? min : min + (max - min) * i / (j0 - 1);
    }

    private String formatValue(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }

    private String indicatorText() {
        int tick = tickIndexOf(progress);
        String tickText = tick >= 0 && K != null && K.length > 0 ? K[H ? j0 - 1 - tick : tick] : "";
        return indicatorTextFormat
                .replace("${PROGRESS}", formatValue(progress))
                .replace("${TICK_TEXT}", tickText == null ? "" : tickText);
    }

    private float trackLeft() {
        return getPaddingLeft() + 12f * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 12f * density;
    }

    /** X of tick slot i as drawn (slot order already accounts for right-to-left). */
    private float tickX(int slot) {
        if (j0 < 2) return trackLeft();
        return trackLeft() + (trackRight() - trackLeft()) * slot / (j0 - 1);
    }

    private float xOf(float value) {
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        if (H) fraction = 1f - fraction;
        return trackLeft() + (trackRight() - trackLeft()) * fraction;
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        float fraction = width > 0 ? (x - trackLeft()) / width : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        if (H) fraction = 1f - fraction;
        return min + (max - min) * fraction;
    }
}
