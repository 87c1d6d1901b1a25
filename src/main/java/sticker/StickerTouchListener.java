/*
 * Callbacks for the down, move and up stages of a touch on a sticker, each given the view and the
 * raw event.
 */
package sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface StickerTouchListener {
    void onStickerDown(StickerView stickerView, MotionEvent event);
    void onStickerMove(StickerView stickerView, MotionEvent event);
    void onStickerUp(StickerView stickerView, MotionEvent event);
}
