/*
 * A UrlSticker built from a drawable already in memory, which forwards touch callbacks to an
 * optional listener. Its url stays null, so the inherited attach loads nothing.
 */
package sticker;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public final class TouchableDrawableSticker extends UrlSticker implements StickerTouchListener {

    public StickerTouchListener touchListener;

    public final float iconSize;
    public final int position;

    public float downX;
    public float downY;

    public TouchableDrawableSticker(Drawable drawable, int position) {

        this.drawable = drawable;

        // The bounds are set to the intrinsic size so the inherited getWidth and getHeight match
        // what is drawn.
        Rect rect = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.drawable.setBounds(rect);

        iconSize = 30;

        this.position = position;
    }

    @Override
    public final void onStickerDown(StickerView stickerView, MotionEvent event) {
        // With no listener set, the touch event is dropped.
        if (touchListener != null) {
            touchListener.onStickerDown(stickerView, event);
        }
    }

    @Override
    public final void onStickerMove(StickerView stickerView, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onStickerMove(stickerView, event);
        }
    }

    @Override
    public final void onStickerUp(StickerView stickerView, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onStickerUp(stickerView, event);
        }
    }
}
