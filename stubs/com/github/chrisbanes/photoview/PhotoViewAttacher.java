/*
 * Stand-in for the gesture handling of the PhotoView library (not served by the reachable registry):
 * fits the drawable into its ImageView, then pinch-zooms, drags, flings and double-tap-zooms it
 * through the view's image matrix, and reports each change of the displayed rectangle. Drags,
 * pinches and flings go to the app's gesture listener (vip.CallbackDispatcher), which moves the
 * matrix through the members below.
 */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import vip.CallbackDispatcher;

public final class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public static final float MIN_SCALE = 1.0f;
    public static final float MID_SCALE = 1.75f;
    public static final float MAX_SCALE = 3.0f;

    /** Scroll edge states of z (horizontal) and A (vertical). */
    public static final int EDGE_NONE = -1;
    public static final int EDGE_START = 0;
    public static final int EDGE_END = 1;
    public static final int EDGE_BOTH = 2;

    /** Receives the displayed rectangle and the fitted (unzoomed) rectangle after each change. */
    public interface MatrixListener {
        void onMatrixChanged(RectF displayRect, RectF baseRect);
    }

    /** The view whose image is moved. */
    public final ImageView n;
    /** The gesture detectors; c is the pinch detector. */
    public final Detectors p;
    /** The zoom and pan applied on top of the fitted image. */
    public final Matrix s = new Matrix();
    /** Whether the parent may take over a drag that pushes against an edge of the image. */
    public boolean i = true;
    /** Set to keep the parent from ever taking over a drag. */
    public boolean m;
    /** Which horizontal edge of the image lies on the view's edge (EDGE_*). */
    public int z = EDGE_BOTH;
    /** Which vertical edge of the image lies on the view's edge (EDGE_*). */
    public int A = EDGE_BOTH;
    /** Largest zoom a pinch may reach. */
    public float h = MAX_SCALE;
    /** The running fling, if any. */
    public FlingRunnable y;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final OnGestureListener listener;
    MatrixListener matrixListener;

    /** The pinch detector c and the drag, fling and double-tap detector. */
    public final class Detectors {
        public final ScaleGestureDetector c;
        final GestureDetector gestures;

        Detectors() {
            c = new ScaleGestureDetector(n.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    float factor = detector.getScaleFactor();
                    if (Float.isNaN(factor) || Float.isInfinite(factor)) return false;
                    if (factor >= 0) {
                        listener.d(factor, detector.getFocusX(), detector.getFocusY(), 0f, 0f);
                    }
                    return true;
                }
            });
            gestures = new GestureDetector(n.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    listener.a(-distanceX, -distanceY);
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (c.isInProgress()) return false;
                    listener.onFling(-velocityX, -velocityY);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    float scale = e();
                    float target = scale < MID_SCALE ? MID_SCALE : (scale < h ? h : MIN_SCALE);
                    s.postScale(target / scale, target / scale, e.getX(), e.getY());
                    a();
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    return n.performClick();
                }
            });
        }

        boolean onTouchEvent(MotionEvent event) {
            boolean handled = c.onTouchEvent(event);
            handled |= gestures.onTouchEvent(event);
            return handled;
        }
    }

    public PhotoViewAttacher(ImageView imageView) {
        this.n = imageView;
        this.p = new Detectors();
        this.listener = new CallbackDispatcher(this, 2);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** Current zoom relative to the fitted image. */
    public float getScale() {
        float[] values = new float[9];
        s.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Same as getScale. */
    public float e() {
        return getScale();
    }

    /** Fits the drawable into the view again and drops any zoom. */
    public void refresh() {
        updateBaseMatrix(n.getDrawable());
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(s);
        return drawMatrix;
    }

    /** Same as getDrawMatrix. */
    public Matrix d() {
        return getDrawMatrix();
    }

    /** Stops the running fling, if any. */
    private void cancelFling() {
        if (y != null) {
            y.cancel();
            y = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (n.getDrawable() == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (v.getParent() != null) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            cancelFling();
        }
        boolean handled = p.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getScale() < MIN_SCALE) {
            s.reset();
            a();
        }
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(n.getDrawable());
        }
    }

    void updateBaseMatrix(Drawable drawable) {
        baseMatrix.reset();
        s.reset();
        if (drawable != null) {
            float viewWidth = n.getWidth() - n.getPaddingLeft() - n.getPaddingRight();
            float viewHeight = n.getHeight() - n.getPaddingTop() - n.getPaddingBottom();
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            if (viewWidth > 0 && viewHeight > 0 && drawableWidth > 0 && drawableHeight > 0) {
                RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
                RectF dst = new RectF(0, 0, viewWidth, viewHeight);
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
            }
        }
        a();
    }

    /** Keeps the image inside the view (see b), shows the matrix and reports the change. */
    public void a() {
        b();
        n.setImageMatrix(getDrawMatrix());
        if (matrixListener != null) {
            RectF display = c(getDrawMatrix());
            RectF base = c(baseMatrix);
            if (display != null && base != null) {
                matrixListener.onMatrixChanged(display, base);
            }
        }
    }

    /**
     * Keeps the image inside the view (centred along an axis where it is smaller than the view)
     * and records which edges lie on the view's edges.
     */
    public void b() {
        RectF rect = c(getDrawMatrix());
        if (rect != null) {
            float viewWidth = n.getWidth() - n.getPaddingLeft() - n.getPaddingRight();
            float viewHeight = n.getHeight() - n.getPaddingTop() - n.getPaddingBottom();
            float dx = 0, dy = 0;
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2 - rect.top;
                A = EDGE_BOTH;
            } else if (rect.top >= 0) {
                dy = -rect.top;
                A = EDGE_START;
            } else if (rect.bottom <= viewHeight) {
                dy = viewHeight - rect.bottom;
                A = EDGE_END;
            } else {
                A = EDGE_NONE;
            }
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2 - rect.left;
                z = EDGE_BOTH;
            } else if (rect.left >= 0) {
                dx = -rect.left;
                z = EDGE_START;
            } else if (rect.right <= viewWidth) {
                dx = viewWidth - rect.right;
                z = EDGE_END;
            } else {
                z = EDGE_NONE;
            }
            s.postTranslate(dx, dy);
        }
    }

    /** The drawable's bounds mapped through matrix, or null without a drawable. */
    public RectF c(Matrix matrix) {
        Drawable drawable = n.getDrawable();
        if (drawable == null) return null;
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF out = new RectF(displayRect);
        matrix.mapRect(out);
        return out;
    }
}
