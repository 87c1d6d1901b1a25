/*
 * Draws a card backdrop behind the image and clips the image to the backdrop's shape. On the first
 * draw, or after a size or style change, draw builds an off-screen bitmap: a white band above one
 * of two drawables scaled to the view width. Each frame then paints a white area and the tinted
 * bitmap over the lower two thirds of the view. The image itself goes into a separate layer, where
 * onDraw masks it with the same bitmap, so onDraw relies on draw having built the cache first.
 * setStyle drops the cache, while setStyleColor only swaps the tint filter.
 */
package com.garlador.client.widget.businessCard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import app.util3.AndroidUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import app.analytics.DisplayUtils;

@BindingMethods({@BindingMethod(type = CardStyleImageView.class, attribute = "style", method = "setStyle"),
        @BindingMethod(type = CardStyleImageView.class, attribute = "styleColor", method = "setStyleColor")})
public class CardStyleImageView extends ShapeableImageView {

    // Gap in pixels left below the scaled drawable inside the cached bitmap; the source rectangle
    // is shifted up by the same amount, so the drawable still ends at the view's bottom edge.
    public final int offset;
    public Bitmap cacheBitmap;
    // Selects the drawable: 0 picks one, and any other value picks the other.
    public int style = 0;
    public final Paint maskPaint;
    public final Paint backgroundPaint;
    public final Paint tintPaint;
    public int color;
    public Rect srcRect;
    public Rect dstRect;

    public CardStyleImageView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 gives the style, index 1 the tint color and index 2 the offset, each falling
            // back to the same defaults as the branch without attributes.
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardStyleImageView);
            this.style = typedArray.getInt(0, 0);
            this.offset = typedArray.getDimensionPixelSize(2, DisplayUtils.dpToPx(10.0F));
            this.color = typedArray.getColor(1, AndroidUtils.getColor(2131099727));
            typedArray.recycle();
        } else {
            this.offset = DisplayUtils.dpToPx(10.0F);
            this.color = AndroidUtils.getColor(2131099727);
        }
        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps pixels already drawn only where the cached bitmap is opaque, which is how
        // onDraw trims the image to the card shape.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(Color.WHITE);
        this.tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN replaces each drawn pixel's color with the tint but keeps its alpha, so both the
        // white band and the drawable come out in the one color.
        this.tintPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(final Canvas canvas) {
        if (cacheBitmap == null || cacheBitmap.getWidth() != getWidth()
                || cacheBitmap.getHeight() != getHeight()) {
            // The cache is sized to the view and rebuilt when that size changes or setStyle
            // clears it; setStyleColor changes the paint alone.
            if (cacheBitmap != null) {
                cacheBitmap.recycle();
            }
            cacheBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            final Canvas bitmapCanvas = new Canvas(cacheBitmap);
            final Drawable drawable;
            if (style == 0) {
                drawable = ResourcesCompat.getDrawable(getResources(), 2131231275, null);
            } else {
                drawable = ResourcesCompat.getDrawable(getResources(), 2131231276, null);
            }
            final int height = drawable.getIntrinsicHeight();
            // Scales the drawable to the view width and keeps its aspect ratio: a 100 x 50
            // drawable in a 300 px wide view gets newHeight 150.
            final int newHeight = (int)((float)(height * getWidth()) / (float)drawable.getIntrinsicWidth());
            drawable.setBounds(0, 0, getWidth(), newHeight);
            // With view height 400 and offset 30, deltaY is 220: white fills rows 0 to 220, the
            // drawable fills rows 220 to 370, and the bottom 30 rows stay transparent.
            final int deltaY = getHeight() - newHeight - offset;
            bitmapCanvas.drawRect(0, 0, getWidth(), deltaY, backgroundPaint);
            bitmapCanvas.translate(0, deltaY);
            drawable.draw(bitmapCanvas);

            // Source and destination areas for drawing the cached bitmap below the content
            srcRect = new Rect(0, getHeight() / 3 - offset, getWidth(), getHeight() - offset);
            // Both rectangles are equally tall, so nothing is scaled; in the example, source rows
            // 103 to 370 land on rows 133 to 400, which moves the drawable down by the offset.
            dstRect = new Rect(0, getHeight() / 3, getWidth(), getHeight());
        }
        canvas.drawRect(dstRect, backgroundPaint);
        canvas.drawBitmap(cacheBitmap, srcRect, dstRect, tintPaint);
        // The image is drawn into its own layer, so the DST_IN mask applied in onDraw clips only
        // the image and not the backdrop already on the canvas.
        final int sc = canvas.saveLayer(null, null);
        super.draw(canvas);
        canvas.restoreToCount(sc);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Runs inside the layer opened by draw, after the image content, so only that content is
        // trimmed to the bitmap's opaque area.
        canvas.drawBitmap(cacheBitmap, 0, 0, maskPaint);
    }

    public void setStyle(int style) {
        if (this.style == style) {
            return;
        }
        this.style = style;
        if (this.cacheBitmap != null) {
            this.cacheBitmap.recycle();
        }
        // Nulling the cache makes the next draw rebuild it with the drawable for the new style.
        this.cacheBitmap = null;
        invalidate();
    }

    public void setStyleColor(int color) {
        if (this.color == color) {
            return;
        }
        this.color = color;
        // The tint is applied at draw time, so the cached bitmap stays valid.
        this.tintPaint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        invalidate();
    }
}
