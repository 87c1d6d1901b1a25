package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span that draws its drawable with rounded corners, centred on the text line it sits in.
 * The drawable's bounds give the image size; the corner radius is a quarter of its shorter side.
 */
public class RoundedImageSpan extends ImageSpan {

    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    public RoundedImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            // Widen the line to the image when the image is taller than the text, keeping the
            // image centred on the text's own centre line.
            Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
            int textHeight = textMetrics.descent - textMetrics.ascent;
            int centre = textMetrics.ascent + textHeight / 2;
            int half = Math.max(textHeight, bounds.height()) / 2;
            fm.ascent = centre - half;
            fm.descent = centre + half;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return bounds.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Paint.FontMetricsInt textMetrics = paint.getFontMetricsInt();
        // Centre of the text around the baseline y, then the image's top so their centres meet.
        float centre = y + (textMetrics.descent + textMetrics.ascent) / 2f;
        float imageTop = centre - bounds.height() / 2f;
        float radius = Math.min(bounds.width(), bounds.height()) / 4f;

        canvas.save();
        canvas.translate(x, imageTop);
        clipRect.set(bounds);
        clipPath.reset();
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        drawable.draw(canvas);
        canvas.restore();
    }
}
