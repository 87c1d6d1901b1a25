/*
 * Stand-in for CropImageView of the Android Image Cropper library (not served by the reachable
 * registry): shows a bitmap rotated by a multiple of 90 degrees and fitted into the view, with a crop
 * window (CropOverlayView) over it. The crop rectangle is read and set in the original bitmap's pixels.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    /** The crop window over the image. */
    public final CropOverlayView e;
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private int rotatedDegrees;
    private float initialPaddingRatio = 0.1f;
    private Rect pendingCropRect;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        e = new CropOverlayView(context);
        addView(e, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (this.bitmap == bitmap) return;
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        pendingCropRect = null;
        layoutImage(null);
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Rotates the shown image; the crop window keeps covering the same part of the image. */
    public void setRotatedDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        if (normalized == rotatedDegrees) return;
        Rect crop = bitmap != null ? getCropRect() : null;
        rotatedDegrees = normalized;
        layoutImage(crop);
    }

    public void setFixedAspectRatio(boolean fixed) {
        e.setFixedAspectRatio(fixed);
    }

    /** Share of the image left around the initial crop window on each side (0 to 0.5). */
    public void setInitialCropWindowPaddingRatio(float ratio) {
        if (ratio < 0 || ratio >= 0.5f) throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        initialPaddingRatio = ratio;
        if (bitmap != null && pendingCropRect == null) layoutImage(null);
    }

    /** The crop window in the original bitmap's pixels, or null without a bitmap. */
    public Rect getCropRect() {
        if (bitmap == null) return null;
        if (getWidth() == 0 || getHeight() == 0) {
            return pendingCropRect != null ? new Rect(pendingCropRect) : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF rect = e.getCropWindow();
        inverse.mapRect(rect);
        Rect out = new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
        out.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return out;
    }

    /** Places the crop window on rect (original bitmap pixels); null resets it to the initial window. */
    public void setCropRect(Rect rect) {
        pendingCropRect = rect == null ? null : new Rect(rect);
        layoutImage(pendingCropRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage(pendingCropRect);
    }

    private void layoutImage(Rect cropRect) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            if (cropRect != null) pendingCropRect = new Rect(cropRect);
            return;
        }
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        imageMatrix.reset();
        imageMatrix.postTranslate(-bw / 2, -bh / 2);
        imageMatrix.postRotate(rotatedDegrees);
        boolean sideways = rotatedDegrees % 180 != 0;
        float shownW = sideways ? bh : bw, shownH = sideways ? bw : bh;
        float scale = Math.min(getWidth() / shownW, getHeight() / shownH);
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        imageView.setImageMatrix(imageMatrix);

        RectF imageBounds = new RectF(0, 0, bw, bh);
        imageMatrix.mapRect(imageBounds);
        e.setBounds(imageBounds);
        RectF window;
        if (cropRect != null) {
            window = new RectF(cropRect);
            imageMatrix.mapRect(window);
        } else {
            float padX = imageBounds.width() * initialPaddingRatio;
            float padY = imageBounds.height() * initialPaddingRatio;
            window = new RectF(imageBounds.left + padX, imageBounds.top + padY,
                    imageBounds.right - padX, imageBounds.bottom - padY);
        }
        e.setWindow(window);
    }
}
