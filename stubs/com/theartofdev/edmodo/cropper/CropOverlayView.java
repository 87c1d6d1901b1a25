/*
 * Stand-in for CropOverlayView of the Android Image Cropper library (not served by the reachable
 * registry): the crop window drawn over the image. It dims the area outside the window, draws its
 * border and thirds guidelines, and lets the user move the window or drag its corners, keeping the
 * aspect ratio when one is fixed and staying inside the image bounds.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop window over the image that dims what lies outside it, draws thirds guidelines and a
 * border, and moves or resizes on touch while staying inside the bounds that CropImageView sets.
 * Only the four corners and the inside of the window respond to a drag, whereas the library also
 * resizes the window from its sides.
 */
public class CropOverlayView extends View {
    private static final int NONE = 0, MOVE = 1, TOP_LEFT = 2, TOP_RIGHT = 3, BOTTOM_LEFT = 4, BOTTOM_RIGHT = 5;

    private final RectF window = new RectF();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float touchRadius;
    private final float minSize;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private int dragMode = NONE;
    private float lastX, lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24f * density;
        minSize = 42f * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * density);
        borderPaint.setColor(0xAAFFFFFF);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(density);
        guidelinePaint.setColor(0x77FFFFFF);
        dimPaint.setColor(0xB0000000);
    }

    public void setAspectRatioX(int aspectRatioX) {
        if (aspectRatioX <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        this.aspectRatioX = aspectRatioX;
        if (fixedAspectRatio) fitWindowToAspectRatio();
    }

    public void setAspectRatioY(int aspectRatioY) {
        if (aspectRatioY <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        this.aspectRatioY = aspectRatioY;
        if (fixedAspectRatio) fitWindowToAspectRatio();
    }

    void setFixedAspectRatio(boolean fixed) {
        if (fixedAspectRatio != fixed) {
            fixedAspectRatio = fixed;
            if (fixed) fitWindowToAspectRatio();
        }
    }

    /** The image's rectangle in this view's coordinates; the window is kept inside it. */
    void setBounds(RectF imageBounds) {
        bounds.set(imageBounds);
    }

    RectF getCropWindow() {
        return new RectF(window);
    }

    void setWindow(RectF rect) {
        window.set(rect);
        window.intersect(bounds);
        if (fixedAspectRatio) fitWindowToAspectRatio();
        invalidate();
    }

    /** The largest window of the current aspect ratio inside the bounds, centred on the old one. */
    private void fitWindowToAspectRatio() {
        if (bounds.isEmpty()) return;
        float ratio = (float) aspectRatioX / aspectRatioY;
        float cx = window.isEmpty() ? bounds.centerX() : window.centerX();
        float cy = window.isEmpty() ? bounds.centerY() : window.centerY();
        float width = bounds.width();
        float height = width / ratio;
        if (height > bounds.height()) {
            height = bounds.height();
            width = height * ratio;
        }
        float left = Math.max(bounds.left, Math.min(cx - width / 2, bounds.right - width));
        float top = Math.max(bounds.top, Math.min(cy - height / 2, bounds.bottom - height));
        window.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) return;
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(bounds, Path.Direction.CW);
        outside.addRect(window, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        float thirdW = window.width() / 3, thirdH = window.height() / 3;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(window.left + thirdW * i, window.top, window.left + thirdW * i, window.bottom, guidelinePaint);
            canvas.drawLine(window.left, window.top + thirdH * i, window.right, window.top + thirdH * i, guidelinePaint);
        }
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                if (dragMode != NONE) getParent().requestDisallowInterceptTouchEvent(true);
                return dragMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) return false;
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragMode != NONE;
                dragMode = NONE;
                if (wasDragging) performClick();
                return wasDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * A touch within touchRadius of a corner on both axes picks that corner, checked in the order
     * below. A touch near a side but inside the window moves the whole window, unlike the library,
     * where it drags that side.
     */
    private int hitTest(float x, float y) {
        if (near(x, y, window.left, window.top)) return TOP_LEFT;
        if (near(x, y, window.right, window.top)) return TOP_RIGHT;
        if (near(x, y, window.left, window.bottom)) return BOTTOM_LEFT;
        if (near(x, y, window.right, window.bottom)) return BOTTOM_RIGHT;
        return window.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
    }

    private void drag(float dx, float dy) {
        if (dragMode == MOVE) {
            float mx = Math.max(bounds.left - window.left, Math.min(dx, bounds.right - window.right));
            float my = Math.max(bounds.top - window.top, Math.min(dy, bounds.bottom - window.bottom));
            window.offset(mx, my);
            return;
        }
        RectF next = new RectF(window);
        boolean left = dragMode == TOP_LEFT || dragMode == BOTTOM_LEFT;
        boolean top = dragMode == TOP_LEFT || dragMode == TOP_RIGHT;
        if (left) next.left = Math.max(bounds.left, Math.min(next.left + dx, next.right - minSize));
        else next.right = Math.min(bounds.right, Math.max(next.right + dx, next.left + minSize));
        if (top) next.top = Math.max(bounds.top, Math.min(next.top + dy, next.bottom - minSize));
        else next.bottom = Math.min(bounds.bottom, Math.max(next.bottom + dy, next.top + minSize));
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            float height = next.width() / ratio;
            if (top) next.top = next.bottom - height;
            else next.bottom = next.top + height;
            if (next.top < bounds.top || next.bottom > bounds.bottom) {
                return;
            }
        }
        window.set(next);
    }
}
