/*
 * Stand-in for the zoom view of the PhotoView library (not served by the reachable registry): an
 * ImageView whose drawable is zoomed and dragged by gestures on itself or on another view, and which
 * reports the displayed and fitted image rectangles to a listener after every change.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import common.ImageRectListener;

public class ZoomView extends AppCompatImageView {
    /** The gesture and matrix handler; callers refresh it after a layout change. */
    public PhotoViewAttacher d;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        d = new PhotoViewAttacher(this);
    }

    /** Gestures made on view zoom and move this view's image as well. */
    public void setZoomView(View view) {
        if (view != null && view != this) {
            view.setOnTouchListener(d);
        }
    }

    public void setOnMatrixChangeListener(ImageRectListener listener) {
        d.matrixListener = listener == null ? null : listener::alignStickers;
        d.refresh();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The attacher draws through the image matrix and always fits the image inside the view
        // (as CENTER_INSIDE would), so the view stays in MATRIX mode.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (d != null) d.refresh();
    }
}
