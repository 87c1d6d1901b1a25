/*
 * Sticker whose image is a Drawable, loaded from url through Glide when the sticker is attached
 * and drawn through the shared matrix.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xiaopo.flying.sticker.StickerView;


public class UrlSticker extends Sticker {

    public String url;

    public Drawable drawable;

    @Override
    public final void attach(StickerView stickerView) {

        // A null url skips loading and leaves the drawable as it was.
        if (url != null) {
            RequestBuilder requestBuilder = Glide.with(stickerView).asDrawable().load(url);

            StickerLoadTarget target = new StickerLoadTarget(this, stickerView);
            requestBuilder.into(target);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn until a drawable is set, for example by the load target.
        if (drawable == null) {
            return;
        }

        canvas.save();
        canvas.concat(matrix);

        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getHeight() {
        // Dereferences drawable, so size queries need it to be set first.
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getWidth() {
        return drawable.getIntrinsicWidth();
    }
}
