/*
 * Stand-in for WheelPicker of a renamed open-source wheel picker library (not served by any registry):
 * a vertical wheel of text items. The user drags or flings it; it settles with an item on the centre
 * line and reports that item to its OnItemSelectedListener. It draws the visible items, the selected
 * one in its own colour, with optional indicator lines, curtain, fading (atmospheric) and cycling.
 */
package com.alrilin.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import wheel.OnItemSelectedListener;

public class WheelPicker extends View implements Runnable {
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
    private final Rect textBounds = new Rect();
    private final Scroller scroller;
    private final int minimumVelocity;
    private final int maximumVelocity;
    private VelocityTracker tracker;
    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private String maximumWidthText;
    private int visibleItemCount = 7;
    private int itemTextSize;
    private int itemTextColor = 0xFF888888;
    private int selectedItemTextColor = 0xFF333333;
    private int itemSpace;
    private int indicatorSize;
    private int indicatorColor = 0xFFEE3333;
    private int curtainColor = 0x88FFFFFF;
    private int itemAlign = ALIGN_CENTER;
    private boolean hasIndicator;
    private boolean hasCurtain;
    private boolean hasAtmospheric;
    private boolean isCurved;
    private boolean isCyclic;
    private int selectedItemPosition;
    private int currentItemPosition;
    /** Scroll offset in pixels; item i is on the centre line when offset == -i * itemHeight. */
    private int scrollOffsetY;
    private float lastTouchY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores attrs, so data, text size, colours, spacing and the indicator, curtain,
     * atmospheric, curved and cyclic flags stay at these defaults until a setter is called. The
     * library view instead reads them from its XML attributes.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        itemTextSize = (int) (18 * scaled);
        itemSpace = (int) (12 * density);
        indicatorSize = (int) (1 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(itemTextSize);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ---- data and selection ----

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selectedItemPosition > this.data.size() - 1 || currentItemPosition > this.data.size() - 1) {
            selectedItemPosition = currentItemPosition = Math.max(0, this.data.size() - 1);
        } else {
            selectedItemPosition = currentItemPosition;
        }
        scrollOffsetY = -selectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setSelectedItemPosition(int position) {
        f(position, false);
    }

    /** Selects position; with animate the wheel scrolls there, else it jumps. */
    public void f(int position, boolean animate) {
        if (data.isEmpty()) {
            return;
        }
        int target = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        removeCallbacks(this);
        if (animate && getHeight() > 0) {
            int dy = -target * itemHeight() - scrollOffsetY;
            scroller.startScroll(0, scrollOffsetY, 0, dy, 250);
            postOnAnimation(this);
        } else {
            selectedItemPosition = currentItemPosition = target;
            scrollOffsetY = -target * itemHeight();
            invalidate();
        }
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setMaximumWidthText(String text) {
        maximumWidthText = text;
        requestLayout();
        invalidate();
    }

    // ---- appearance ----

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        paint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public int getItemSpace() {
        return itemSpace;
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
        invalidate();
    }

    public void setIndicator(boolean hasIndicator) {
        this.hasIndicator = hasIndicator;
        invalidate();
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setCurtain(boolean hasCurtain) {
        this.hasCurtain = hasCurtain;
        invalidate();
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setAtmospheric(boolean hasAtmospheric) {
        this.hasAtmospheric = hasAtmospheric;
        invalidate();
    }

    /**
     * In this stub the curved look only squeezes each item vertically by a cosine and shifts it
     * along a sine. The library draws curved items with a 3D camera rotation.
     */
    public void setCurved(boolean isCurved) {
        this.isCurved = isCurved;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getItemAlign() {
        return itemAlign;
    }

    public void setItemAlign(int align) {
        itemAlign = align;
        invalidate();
    }

    public Typeface getTypeface() {
        return paint.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    // ---- layout and drawing ----

    private int itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(1, (int) (metrics.bottom - metrics.top) + itemSpace);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        if (maximumWidthText != null) {
            maxTextWidth = (int) paint.measureText(maximumWidthText);
        } else {
            for (Object item : data) {
                maxTextWidth = Math.max(maxTextWidth, (int) paint.measureText(String.valueOf(item)));
            }
        }
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollOffsetY = -selectedItemPosition * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        int itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x;
        switch (itemAlign) {
            case ALIGN_LEFT:
                paint.setTextAlign(Paint.Align.LEFT);
                x = getPaddingLeft();
                break;
            case ALIGN_RIGHT:
                paint.setTextAlign(Paint.Align.RIGHT);
                x = getWidth() - getPaddingRight();
                break;
            default:
                paint.setTextAlign(Paint.Align.CENTER);
                x = getWidth() / 2f;
        }
        float centerIndex = -scrollOffsetY / (float) itemHeight;
        int half = visibleItemCount / 2 + 1;
        int first = (int) Math.floor(centerIndex) - half;
        int last = (int) Math.ceil(centerIndex) + half;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (isCyclic) {
                index = ((i % size) + size) % size;
            } else if (i < 0 || i >= size) {
                continue;
            }
            float distance = i - centerIndex;
            float y = centerY + distance * itemHeight;
            float scale = 1f;
            if (isCurved) {
                double radians = Math.min(Math.PI / 2, Math.abs(distance) * Math.PI / visibleItemCount);
                scale = (float) Math.cos(radians);
                y = centerY + (float) (Math.sin(Math.max(-Math.PI / 2, Math.min(Math.PI / 2,
                        distance * Math.PI / visibleItemCount))) * itemHeight * visibleItemCount / Math.PI);
            }
            String text = String.valueOf(data.get(index));
            paint.setColor(Math.abs(distance) < 0.5f ? selectedItemTextColor : itemTextColor);
            if (hasAtmospheric) {
                float fade = Math.max(0f, 1f - Math.abs(distance) / (visibleItemCount / 2f + 1f));
                paint.setAlpha((int) (255 * fade));
            }
            paint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.save();
            canvas.scale(1f, scale, x, y);
            canvas.drawText(text, x, y - textBounds.exactCenterY(), paint);
            canvas.restore();
        }
        paint.setAlpha(255);
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (hasCurtain) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom, paint);
        }
        if (hasIndicator) {
            paint.setColor(indicatorColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + indicatorSize, paint);
            canvas.drawRect(getPaddingLeft(), bottom - indicatorSize, getWidth() - getPaddingRight(), bottom, paint);
        }
    }

    // ---- touch and scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                removeCallbacks(this);
                lastTouchY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollOffsetY += (int) dy;
                clampOffset();
                updateCurrentPosition();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                tracker.computeCurrentVelocity(1000, maximumVelocity);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                int itemHeight = itemHeight();
                int target;
                if (Math.abs(velocity) > minimumVelocity) {
                    scroller.fling(0, scrollOffsetY, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    target = scroller.getFinalY();
                    scroller.forceFinished(true);
                } else {
                    target = scrollOffsetY;
                }
                target = Math.round(target / (float) itemHeight) * itemHeight;
                if (!isCyclic) {
                    target = Math.max(-(data.size() - 1) * itemHeight, Math.min(0, target));
                }
                scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 300);
                postOnAnimation(this);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Advances a running scroll; when it ends, the centred item becomes the selection. */
    @Override
    public void run() {
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.getCurrY();
            updateCurrentPosition();
            invalidate();
            postOnAnimation(this);
            return;
        }
        if (dragging || data.isEmpty()) {
            return;
        }
        int itemHeight = itemHeight();
        int index = Math.round(-scrollOffsetY / (float) itemHeight);
        int size = data.size();
        int position = isCyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
        scrollOffsetY = -position * itemHeight;
        currentItemPosition = position;
        invalidate();
        if (position != selectedItemPosition || onItemSelectedListener != null) {
            selectedItemPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
            onItemSettled(position);
        }
    }

    /** Called after the wheel settled on position; subclasses keep their own selection in step. */
    protected void onItemSettled(int position) {
        currentItemPosition = position;
    }

    /** The item at position, or null outside the data. */
    protected Object itemAt(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    private void clampOffset() {
        if (isCyclic) {
            return;
        }
        int itemHeight = itemHeight();
        scrollOffsetY = Math.max(-(data.size() - 1) * itemHeight, Math.min(0, scrollOffsetY));
    }

    private void updateCurrentPosition() {
        int size = data.size();
        if (size == 0) return;
        int index = Math.round(-scrollOffsetY / (float) itemHeight());
        currentItemPosition = isCyclic ? ((index % size) + size) % size : Math.max(0, Math.min(index, size - 1));
    }
}
