/*
 * Draws a hue/saturation picker in which hue runs 0 to 360 left to right, saturation 0 to 1 top to
 * bottom and value is fixed at 1. The picker is rendered once into a bitmap that is clipped to a
 * rounded rectangle inside the padding. onSizeChanged computes colorRect (the padding area inset
 * by edgeInset) and the clip path, and discards the bitmap so onDraw rebuilds it. Touches move a
 * selector clamped to colorRect, read its color back from the bitmap and report changes to the
 * listener. setColor does the reverse, turning a color into a selector position without notifying
 * anyone.
 */
package com.garlador.client.collar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import widget.listener.ColorPickerListener;

import app.analytics.DisplayUtils;

/**
 * Lets data binding set the strokeColor attribute through setStrokeColor.
 */
@BindingMethods(
        @BindingMethod(type = com.garlador.client.collar.widget.ColorPickerView.class, attribute = "strokeColor", method = "setStrokeColor"))
public class ColorPickerView extends View {

    public final RectF colorRect = new RectF();
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint ringPaint;
    public final Paint shadowPaint;
    /**
     * Keeps colorRect this far inside the padding, so a selector clamped to the colorRect edge
     * still has its ring drawn within the picker.
     */
    public final float edgeInset = DisplayUtils.dpToPx(15);
    public final float shadowRadius;
    public final float outerRadius;
    public final float innerRadius = DisplayUtils.dpToPx(12);
    /**
     * A negative coordinate means no selector has been placed yet, and onDraw then skips it.
     */
    public float selectorX = -1;
    public float selectorY = -1;
    public int selectedColor;
    public ColorPickerListener colorChangeListener;
    public Bitmap hueBitmap;
    public float cornerRadius;
    public Path clipPath;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        float strokeWidth = DisplayUtils.dpToPx(2);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.WHITE);
        // Makes the ring's outer edge land exactly at edgeInset. Example: a 15 dp inset with a 2
        // dp stroke gives a 14 dp radius, and the stroke spans 13 to 15 dp.
        outerRadius = edgeInset - strokeWidth / 2f;

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(1);
        shadowPaint.setStrokeWidth(strokeWidth);
        shadowPaint.setColor(0x33000000);
        // 12 dp plus 0.5 dp gives 12.5 dp, so the 1 dp shadow spans 12 to 13 dp: just outside the
        // fill and touching the white ring's inner edge.
        shadowRadius = innerRadius + strokeWidth / 2f;

        // setCornerRadius stores its argument as given, and the radius only takes effect when
        // onSizeChanged next rebuilds clipPath.
        cornerRadius = DisplayUtils.dpToPx(16);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DisplayUtils.dpToPx(1));
        strokePaint.setColor(0xFFEBEBEB);
    }

    /**
     * If min is greater than max, min wins: clamp(5, 10, 0) returns 10.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Bitmap.createBitmap rejects zero dimensions, so nothing is drawn until the view has a
        // size.
        if (getHeight() == 0 || getWidth() == 0) {
            return;
        }

        // Built lazily on the first draw after each size change; it makes one setPixel call per
        // pixel of the whole view.
        if (hueBitmap == null) {
            int width = getWidth();
            int height = getHeight();
            hueBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            int paddingRight = width - getPaddingRight();
            int paddingBottom = height - getPaddingBottom();
            int rectWidth = (int) (colorRect.right - colorRect.left);
            int rectHeight = (int) (colorRect.bottom - colorRect.top);

            float[] hsv = new float[]{0, 1, 1};

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels in the padding stay transparent. The band between the padding and
                    // colorRect takes the clamped edge values: the left band gets hue 0 and the
                    // top band saturation 0 (white).
                    if (x < paddingLeft || x >= paddingRight || y < paddingTop || y >= paddingBottom) {
                        hueBitmap.setPixel(x, y, 0);
                    } else {
                        if (x < colorRect.left) {
                            hsv[0] = 0;
                        } else if (x > colorRect.right) {
                            hsv[0] = 360;
                        } else {
                            // Example: with colorRect.left 40 and a width of 200, x = 140 gives
                            // 100 / 200 × 360 = hue 180.
                            hsv[0] = clamp((x - colorRect.left) / rectWidth * 360f, 0f, 360f);
                        }

                        if (y < colorRect.top) {
                            hsv[1] = 0;
                        } else if (y > colorRect.bottom) {
                            hsv[1] = 1;
                        } else {
                            hsv[1] = clamp((y - colorRect.top) / rectHeight, 0f, 1f);
                        }

                        int color = Color.HSVToColor(hsv);
                        hueBitmap.setPixel(x, y, color);
                    }
                }
            }
        }

        canvas.save();
        // clipPath is only created in onSizeChanged, which the framework calls before a draw at
        // nonzero size.
        canvas.clipPath(clipPath);
        canvas.drawBitmap(hueBitmap, 0, 0, null);
        canvas.restore();

        // A transparent stroke color turns the outline off.
        if (strokePaint.getColor() != Color.TRANSPARENT) {
            canvas.drawPath(clipPath, strokePaint);
        }

        // Draws the selected color as a fill, then a thin dark shadow ring, then the white outer
        // ring.
        if (selectorX >= 0 && selectorY >= 0) {
            canvas.drawCircle(selectorX, selectorY, innerRadius, fillPaint);
            canvas.drawCircle(selectorX, selectorY, shadowRadius, shadowPaint);
            canvas.drawCircle(selectorX, selectorY, outerRadius, ringPaint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        float left = getPaddingLeft() + edgeInset;
        float top = getPaddingTop() + edgeInset;
        float right = w - getPaddingRight() - edgeInset;
        float bottom = h - getPaddingBottom() - edgeInset;
        colorRect.set(left, top, right, bottom);
        // Re-maps selectedColor onto the resized colorRect; the selector stays hidden if it was
        // never placed.
        if (selectorX >= 0 && selectorY >= 0) {
            placeSelector(selectedColor);
        }
        hueBitmap = null;
        clipPath = new Path();
        final android.graphics.RectF rect = new android.graphics.RectF(getPaddingLeft(), getPaddingTop(),
                                                                       w - getPaddingRight(),
                                                                       h - getPaddingBottom());
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the gesture, and falls through so the first
                // touch also picks a color.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Fall through
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                selectorX = clamp(x, colorRect.left, colorRect.right);
                selectorY = clamp(y, colorRect.top, colorRect.bottom);

                // Before the first draw the bitmap is null, so the selector moves but no color is
                // read, no redraw is requested and the listener is not called.
                if (hueBitmap != null) {
                    // The selector is clamped inside colorRect, which lies inside the bitmap, so
                    // the rounded coordinates are valid pixel indexes.
                    int pixel = hueBitmap.getPixel(Math.round(selectorX), Math.round(selectorY));

                    // The listener fires only when the sampled pixel differs from the current
                    // color, so small moves within the same color stay silent.
                    if (pixel != selectedColor) {
                        selectedColor = pixel;
                        fillPaint.setColor(selectedColor);
                        invalidate();

                        if (colorChangeListener != null) {
                            colorChangeListener.onColorPicked(this, selectedColor);
                        }
                    }
                }

                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept touches again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Maps a color back to a position through its hue and saturation, ignoring brightness.
     * fillPaint still uses the exact color. The listener is not called. Before the first layout,
     * colorRect is empty and the selector lands at 0,0 until onSizeChanged places it.
     */
    public void setColor(int color) {
        if (selectedColor == color) {
            return;
        }

        placeSelector(color);

        selectedColor = color;
        fillPaint.setColor(selectedColor);
        invalidate();
    }

    private void placeSelector(int color) {
        // Inverse of the bitmap mapping. Example: hue 180 and saturation 0.5 place the selector in
        // the middle of colorRect both horizontally and vertically.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // hsv[0] is hue: [0, 360]
        float x = colorRect.left + (hsv[0] / 360f) * colorRect.width();
        // hsv[1] is saturation: [0,1]
        float y = colorRect.top + hsv[1] * colorRect.height();
        selectorX = clamp(x, colorRect.left, colorRect.right);
        selectorY = clamp(y, colorRect.top, colorRect.bottom);
    }

    public void setOnColorChangeListener(ColorPickerListener listener) {
        colorChangeListener = listener;
    }

    public void setCornerRadius(float dp) {
        cornerRadius = dp;
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
    }
}
