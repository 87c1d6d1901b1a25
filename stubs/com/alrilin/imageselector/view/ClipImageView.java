/*
 * Stand-in for ClipImageView of a renamed open-source image selector library (not served by any
 * registry): shows an image that the user drags and pinches under a centred clip frame of
 * clipWidth x clipHeight (from the frame ratio), dimming what lies outside the frame. While
 * capturing is set the frame and dimming are left out, so the view can be drawn into the result.
 */
package com.alrilin.imageselector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class ClipImageView extends AppCompatImageView {
    /** Set while the view is drawn for the result: no frame, no dimming. */
    public boolean capturing;
    public int clipWidth;
    public int clipHeight;
    /** The image matrix being edited by gestures. */
    public final Matrix matrix = new Matrix();

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float ratio = 1.0f;
    private float lastX, lastY;
    private boolean fitted;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0xAA000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /** Width divided by height of the clip frame. */
    public void setRatio(float ratio) {
        this.ratio = ratio > 0 ? ratio : 1.0f;
        computeClip();
        invalidate();
    }

    public int getImageWidth() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicWidth();
    }

    public int getImageHeight() {
        Drawable d = getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight();
    }

    public float getCropWidth() {
        return clipWidth;
    }

    public float getCropHeight() {
        return clipHeight;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitted = false;
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeClip();
        fitted = false;
        fitImage();
    }

    private void computeClip() {
        int w = getWidth(), h = getHeight();
        if (w == 0 || h == 0) return;
        clipWidth = (int) (w * 0.9f);
        clipHeight = (int) (clipWidth / ratio);
        if (clipHeight > h * 0.9f) {
            clipHeight = (int) (h * 0.9f);
            clipWidth = (int) (clipHeight * ratio);
        }
    }

    /** Scales the image to cover the frame and centres it. */
    private void fitImage() {
        if (fitted || getWidth() == 0 || getImageWidth() <= 0 || getImageHeight() <= 0 || clipWidth == 0) return;
        float imageWidth = getImageWidth(), imageHeight = getImageHeight();
        float scale = Math.max(clipWidth / imageWidth, clipHeight / imageHeight);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(-(imageWidth * scale - getWidth()) / 2f, -(imageHeight * scale - getHeight()) / 2f);
        setImageMatrix(matrix);
        fitted = true;
    }

    private RectF frame() {
        float left = (getWidth() - clipWidth) / 2f, top = (getHeight() - clipHeight) / 2f;
        return new RectF(left, top, left + clipWidth, top + clipHeight);
    }

    /** Keeps the image covering the whole frame: scales up and moves back as needed. */
    private void keepFrameCovered() {
        if (getDrawable() == null) return;
        RectF frame = frame();
        RectF image = new RectF(0, 0, getImageWidth(), getImageHeight());
        matrix.mapRect(image);
        if (image.width() < frame.width() || image.height() < frame.height()) {
            float factor = Math.max(frame.width() / image.width(), frame.height() / image.height());
            matrix.postScale(factor, factor, frame.centerX(), frame.centerY());
            image.set(0, 0, getImageWidth(), getImageHeight());
            matrix.mapRect(image);
        }
        float dx = 0, dy = 0;
        if (image.left > frame.left) dx = frame.left - image.left;
        else if (image.right < frame.right) dx = frame.right - image.right;
        if (image.top > frame.top) dy = frame.top - image.top;
        else if (image.bottom < frame.bottom) dy = frame.bottom - image.bottom;
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return false;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (capturing || clipWidth == 0) return;
        RectF frame = frame();
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, framePaint);
    }
}
