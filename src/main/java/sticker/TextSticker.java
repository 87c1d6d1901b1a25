/*
 * Draws text inside a box. It shrinks the font until the wrapped text fits, and cuts the text with
 * an ellipsis when even the minimum size overflows. setText stores new text and zeroes textBounds.
 * updateLayout then sizes an empty box, fits the text and builds the StaticLayout that draw and
 * getHeight read. Fitting does not change the textSize field; the fitted size lives only in
 * textPaint.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.garlador.client.core.BasicApp;
import com.xiaopo.flying.sticker.StickerView;

public final class TextSticker extends Sticker {

    public final BasicApp app;

    public String text;

    /**
     * the max text size for the sticker
     */
    public float textSize;
    /**
     * the min text size for the sticker
     */
    public final float minTextSize;
    public final float lineSpacing;

    /**
     * the bounds the text is laid out in
     */
    public final Rect textBounds;

    /**
     * the text paint of the sticker
     */
    public final TextPaint textPaint;

    public Layout.Alignment alignment;
    public StaticLayout layout;

    public TextSticker(BasicApp app) {
        this.app = app;

        new Rect(0, 0, 0, 0);
        textBounds = new Rect(0, 0, 0, 0);

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        // the min size is 6sp
        minTextSize = 6 * app.getResources().getDisplayMetrics().scaledDensity;

        // Passed to StaticLayout as the line-spacing multiplier, so lines keep their normal
        // height.
        lineSpacing = 1;

        // Sizes are converted from sp to pixels with scaledDensity: at 2.0, 32sp is 64px and the
        // 6sp minimum is 12px.
        textSize = 32 * app.getResources().getDisplayMetrics().scaledDensity;

        alignment = Layout.Alignment.ALIGN_CENTER;
        textPaint.setTextSize(textSize);
    }

    @Override
    public final void attach(StickerView stickerView) {
        stickerView.a(this);
    }

    @Override
    public final void draw(Canvas canvas) {

        final Matrix matrix = this.matrix;
        canvas.save();
        canvas.concat(matrix);
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        final Rect textBounds = this.textBounds;

        if (textBounds.width() == textBounds.width()) {

            canvas.translate(0, (layout.getHeight() / 2) - (layout.getHeight() / 2));

        } else {

            final int left = textBounds.left;
            final int top = textBounds.top;

            canvas.translate(left, top + (textBounds.height() / 2) - (layout.getHeight() / 2));
        }

        // layout is assigned only at the end of updateLayout, so draw and getHeight need that
        // method to have completed first.
        layout.draw(canvas);
        canvas.restore();
    }


    @Override
    public final int getWidth() {
        return textBounds.width();
    }

    @Override
    public final int getHeight() {
        return layout.getHeight();
    }


    public final void updateLayout() {

        String text = this.text;
        final Rect textBounds = this.textBounds;
        int availableHeight = textBounds.height();
        int availableWidth = textBounds.width();
        final TextPaint textPaint = this.textPaint;

        if (availableWidth == 0 && text != null) {
            // Empty bounds mean setText has just run. The width becomes the single-line text width
            // plus 10px, capped at 200dp, and the height a quarter of the screen. Example: 500px
            // of text at density 2 gives min(510, 400) = 400.
            availableWidth = Math.min((int) Math.ceil(textPaint.measureText(text)) + 10, Math.round(200 * app.getResources().getDisplayMetrics().density));
            availableHeight = app.getResources().getDisplayMetrics().heightPixels / 4;

            textBounds.set(0, 0, availableWidth, availableHeight);
        }

        // Returns before touching layout, so empty text or a zero-sized box keeps the previous
        // layout.
        if (text == null || text.length() <= 0 || availableHeight <= 0 || availableWidth <= 0 || textSize <= 0.0f) {
            return;
        }

        float textSize = this.textSize;
        final float minTextSize = this.minTextSize;
        final float lineSpacing = this.lineSpacing;

        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0f, true);

        int height = staticLayout.getHeight();
        // Steps down 2px at a time and never goes below the minimum: from 64px with a 12px
        // minimum, the sizes tried are 62, 60, and so on down to 12.
        while (height > availableHeight && textSize > minTextSize) {
            textSize = Math.max(textSize - 2, minTextSize);
            textPaint.setTextSize(textSize);
            staticLayout = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0f, true);
            height = staticLayout.getHeight();
        }

        // The text is still too tall at the minimum size, so it is cut after the last line that
        // fits entirely.
        if (textSize == minTextSize && height > availableHeight) {
            TextPaint paintCopy = new TextPaint(textPaint);
            paintCopy.setTextSize(textSize);

            StaticLayout layoutWithEllipsize = new StaticLayout(text, paintCopy, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacing, 0.0f, false);

            final int lineCount = layoutWithEllipsize.getLineCount();
            if (lineCount > 0) {

                // getLineForVertical gives the line that contains the box's bottom edge, and one
                // less is the last line that ends above it. If that is -1, even the first line
                // overflows and the text is left whole.
                final int lastFullyVisibleLine = layoutWithEllipsize.getLineForVertical(availableHeight) - 1;

                if (lastFullyVisibleLine >= 0) {

                    final int lineStart = layoutWithEllipsize.getLineStart(lastFullyVisibleLine);
                    int lineEnd = layoutWithEllipsize.getLineEnd(lastFullyVisibleLine);
                    float lineWidth = layoutWithEllipsize.getLineWidth(lastFullyVisibleLine);

                    float ellipsisWidth = paintCopy.measureText("…");

                    // Drops one character at a time from the end of that line until the line plus
                    // the ellipsis fits the width.
                    while (availableWidth < lineWidth + ellipsisWidth) {
                        lineWidth = paintCopy.measureText(text.subSequence(lineStart, --lineEnd).toString());
                    }

                    // Set directly, not through setText, so textBounds keep the size laid out here.
                    this.text = text.subSequence(0, lineEnd) + "…";
                }
            }
        }

        textPaint.setTextSize(textSize);

        // Reads this.text, so text shortened above is the text that gets laid out, using the
        // chosen alignment.
        layout = new StaticLayout(this.text, textPaint, availableWidth, this.alignment, lineSpacing, 0.0f, true);
    }

    public final void setText(String text) {
        String string = this.text;

        // Equal text keeps the current bounds, while new text zeroes them so updateLayout measures
        // again. text must be non-null, since equals is called on it.
        if (!text.equals(string)) {
            this.text = text;

            final Rect textBounds = this.textBounds;
            textBounds.set(0, 0, 0, 0);
        }
    }
}
