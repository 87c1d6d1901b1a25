/*
 * Draws the scan overlay from public style fields and animates the scan line by redrawing on a
 * timer. onSizeChanged and setIsBarcode compute framingRect, the starting scan line position and
 * the tip layout. onDraw then paints the mask, border, corners, scan line and tip in that order
 * and calls moveScanLine. moveScanLine advances scanLineTop and schedules the next invalidate of
 * the box, so the animation runs as long as the view keeps being drawn. The one paint object is
 * shared by every drawing step, and each step sets its own style and colour first.
 */
package scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

/**
 * The scan box drawn over the camera preview: a dimmed mask around the box, its border and
 * corners, a scan line running down the box and an optional tip text. The scanner view sets every
 * field before the first layout; framingRect is the box in view pixels.
 */
public class ArtDetailHolder extends View {
    public View hostView;
    public Paint paint;
    public TextPaint tipPaint;
    public StaticLayout tipLayout;

    public int maskColor;
    public int cornerColor;
    public int cornerLength;
    public int cornerSize;
    /**
     * Used as an inset that keeps the scan line and corners inside the corner strokes; 0 makes
     * onDraw skip the corners.
     */
    public float halfCornerSize;
    public int cornerDisplayType;
    public int scanLineSize;
    public int scanLineColor;
    public int scanLineMargin;
    public boolean scanLineReverse;
    public int topOffset;
    public int toolbarHeight;
    public int rectWidth;
    public int rectHeight;
    public int barcodeRectHeight;
    /**
     * Fraction of the spare height placed above the box. For example, height 1000, rectHeight 600
     * and bias 0.5 give top 200. A negative value makes computeFramingRect use topOffset instead.
     */
    public float verticalBias;
    public int borderSize;
    public int borderColor;
    public int animTime;
    /**
     * Pixels the scan line moves per frame; moveScanLine also divides the travel by it to get the
     * frame delay.
     */
    public int stepDistance;
    public boolean barcodeMode;

    public boolean showDefaultScanLineDrawable;
    public Drawable customScanLineDrawable;
    /**
     * Picture currently drawn as the scan line, chosen by setIsBarcode from the origin or rotated
     * variants; null means a plain coloured bar.
     */
    public Bitmap scanLineBitmap;
    public Bitmap originScanLineBitmap;
    public Bitmap rotatedScanLineBitmap;
    public boolean showDefaultGridScanLineDrawable;
    public Drawable customGridScanLineDrawable;
    public Bitmap originGridScanLineBitmap;
    public Bitmap rotatedGridScanLineBitmap;

    public String qrCodeTipText;
    public String barCodeTipText;
    public String tipText;
    public int tipTextSize;
    public int tipTextColor;
    public boolean tipTextBelowRect;
    public int tipTextMargin;
    public boolean tipTextSingleLine;
    public int tipBackgroundColor;
    public boolean showTipBackground;
    public int tipBackgroundRadius;

    public boolean onlyDecodeScanBoxArea;
    public boolean showLocationPoint;
    public boolean autoZoom;

    public Rect framingRect;
    /**
     * Current scan line position in view pixels, reset by computeFramingRect and advanced by
     * moveScanLine.
     */
    public float scanLineTop;
    public float scanLineLeft;

    public ArtDetailHolder(Context context) {
        super(context);
    }

    public int getCornerColor() {
        return cornerColor;
    }

    /**
     * Switches between the square QR box and the flat bar-code box, with its own tip text and
     * scan line picture.
     */
    public void setIsBarcode(boolean isBarcode) {
        barcodeMode = isBarcode;
        if (isBarcode) {
            rectHeight = barcodeRectHeight;
            tipText = barCodeTipText;
            // Bar-code mode uses the rotated pictures, and the grid one when the default grid is
            // on.
            scanLineBitmap = showDefaultGridScanLineDrawable ? rotatedGridScanLineBitmap : rotatedScanLineBitmap;
        } else {
            rectHeight = rectWidth;
            tipText = qrCodeTipText;
            scanLineBitmap = showDefaultGridScanLineDrawable ? originGridScanLineBitmap : originScanLineBitmap;
        }
        // With neither default picture enabled and no custom drawable, drawScanLine falls back to
        // the coloured bar.
        if (!showDefaultScanLineDrawable && !showDefaultGridScanLineDrawable && customScanLineDrawable == null) {
            scanLineBitmap = null;
        }
        // Cleared so the old tip is not drawn. It is rebuilt right away only if the view already
        // has a width; otherwise onSizeChanged builds it later.
        tipLayout = null;
        if (getWidth() > 0) {
            computeFramingRect(getWidth(), getHeight());
        }
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFramingRect(w, h);
    }

    public void computeFramingRect(int width, int height) {
        // A height of 0 means none was set, so the box falls back to the bar-code height or a
        // square.
        if (rectHeight == 0) {
            rectHeight = barcodeMode ? barcodeRectHeight : rectWidth;
        }
        // Centres the box horizontally; for example, width 1080 and rectWidth 600 give left 240.
        int left = (width - rectWidth) / 2;
        int top = verticalBias >= 0f ? (int) ((height - rectHeight) * verticalBias) : topOffset;
        framingRect = new Rect(left, top, left + rectWidth, top + rectHeight);
        scanLineTop = barcodeMode ? framingRect.top : framingRect.top + halfCornerSize + 0.5f;
        scanLineLeft = framingRect.left + halfCornerSize + 0.5f;
        if (tipText != null && tipPaint != null) {
            int tipWidth = tipTextSingleLine ? width : rectWidth;
            // A single-line tip spans the whole view and is ellipsized, while a multi-line tip
            // wraps within the box width. Two background radii are taken off so the rounded
            // background fits, and Math.max keeps the layout width at least 1.
            tipLayout = new StaticLayout(tipTextSingleLine ? TextUtils.ellipsize(tipText, tipPaint, tipWidth, TextUtils.TruncateAt.END) : tipText,
                    tipPaint, Math.max(1, tipWidth - 2 * tipBackgroundRadius), Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a size has produced framingRect.
        if (framingRect == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect box = framingRect;

        // Dimmed area around the box.
        if (maskColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(maskColor);
            canvas.drawRect(0, 0, width, box.top, paint);
            // The side and bottom bands start one pixel past the right and bottom edges, so the
            // box's last column and row stay undimmed.
            canvas.drawRect(0, box.top, box.left, box.bottom + 1, paint);
            canvas.drawRect(box.right + 1, box.top, width, box.bottom + 1, paint);
            canvas.drawRect(0, box.bottom + 1, width, height, paint);
        }

        if (borderSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderSize);
            canvas.drawRect(box, paint);
        }

        if (halfCornerSize > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(cornerColor);
            paint.setStrokeWidth(cornerSize);
            // Type 1 draws the corners inside the box edge, type 2 centred on it.
            float inset = cornerDisplayType == 1 ? halfCornerSize : 0f;
            float l = box.left + inset, t = box.top + inset, r = box.right - inset, b = box.bottom - inset;
            // Each corner is a horizontal and a vertical line of cornerLength. Both start half a
            // stroke outward, so the two strokes fully cover the corner square.
            canvas.drawLine(l - halfCornerSize, t, l - halfCornerSize + cornerLength, t, paint);
            canvas.drawLine(l, t - halfCornerSize, l, t - halfCornerSize + cornerLength, paint);
            canvas.drawLine(r + halfCornerSize, t, r + halfCornerSize - cornerLength, t, paint);
            canvas.drawLine(r, t - halfCornerSize, r, t - halfCornerSize + cornerLength, paint);
            canvas.drawLine(l - halfCornerSize, b, l - halfCornerSize + cornerLength, b, paint);
            canvas.drawLine(l, b + halfCornerSize, l, b + halfCornerSize - cornerLength, paint);
            canvas.drawLine(r + halfCornerSize, b, r + halfCornerSize - cornerLength, b, paint);
            canvas.drawLine(r, b + halfCornerSize, r, b + halfCornerSize - cornerLength, paint);
        }

        drawScanLine(canvas, box);
        drawTip(canvas, box);
        moveScanLine(box);
    }

    private void drawScanLine(Canvas canvas, Rect box) {
        if (scanLineBitmap != null) {
            // The bitmap fills from the box top down to scanLineTop and grows as the line moves.
            // src takes the bitmap's bottom slice of the same height: with a 100 px target and a
            // 300 px bitmap, rows 200 to 300 are used. This keeps the picture's lower edge at the
            // line.
            RectF dst = new RectF(box.left + halfCornerSize + scanLineMargin, box.top + halfCornerSize + 0.5f,
                    box.right - halfCornerSize - scanLineMargin, scanLineTop);
            if (dst.bottom > dst.top) {
                Rect src = new Rect(0, (int) Math.max(0, scanLineBitmap.getHeight() - dst.height()), scanLineBitmap.getWidth(), scanLineBitmap.getHeight());
                canvas.drawBitmap(scanLineBitmap, src, dst, paint);
            }
        } else if (scanLineSize > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(scanLineColor);
            canvas.drawRect(box.left + halfCornerSize + scanLineMargin, scanLineTop,
                    box.right - halfCornerSize - scanLineMargin, scanLineTop + scanLineSize, paint);
        }
    }

    private void drawTip(Canvas canvas, Rect box) {
        if (tipLayout == null) {
            return;
        }
        // Above the box, the tip is lifted by its own height plus the margin.
        float top = tipTextBelowRect ? box.bottom + tipTextMargin : box.top - tipTextMargin - tipLayout.getHeight();
        float left = tipTextSingleLine ? 0 : box.left;
        canvas.save();
        // Shifted by the radius because the background is drawn from minus the radius, so its edge
        // lands at left.
        canvas.translate(left + tipBackgroundRadius, top);
        if (showTipBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(tipBackgroundColor);
            canvas.drawRoundRect(new RectF(-tipBackgroundRadius, -tipBackgroundRadius,
                    tipLayout.getWidth() + tipBackgroundRadius, tipLayout.getHeight() + tipBackgroundRadius),
                    tipBackgroundRadius, tipBackgroundRadius, paint);
        }
        tipLayout.draw(canvas);
        canvas.restore();
    }

    /** Moves the scan line one step down the box, starting over at the top. */
    private void moveScanLine(Rect box) {
        // Spreads one pass over animTime. For example, box height 600, halfCornerSize 5 and
        // stepDistance 10 give 59 steps, and with animTime 1000 the delay is 16 ms. The Math.max
        // calls guard against a zero step distance and zero steps.
        int steps = Math.max(1, (int) ((box.height() - 2 * halfCornerSize) / Math.max(1, stepDistance)));
        if (scanLineReverse) {
            scanLineTop -= stepDistance;
            // Reverse mode moves up and wraps to the bottom once it reaches the inner top edge.
            if (scanLineTop <= box.top + halfCornerSize) {
                scanLineTop = box.bottom - halfCornerSize - 0.5f;
            }
        } else {
            scanLineTop += stepDistance;
            if (scanLineTop + scanLineSize > box.bottom - halfCornerSize) {
                scanLineTop = box.top + halfCornerSize + 0.5f;
            }
        }
        // Only the box area is invalidated, so the rest of the view is not redrawn each frame.
        postInvalidateDelayed(Math.max(1, animTime / steps), box.left, box.top, box.right, box.bottom);
    }
}
