/*
 * Glide target that completes a UrlSticker once its image has loaded. It stores the drawable on
 * the sticker, bounds it to its intrinsic size and passes the sticker to the view's a method.
 * Clearing the load leaves the sticker's drawable untouched.
 */
package sticker;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.StickerView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class StickerLoadTarget extends CustomTarget {


    public final UrlSticker sticker;
    public final StickerView stickerView;

    public StickerLoadTarget(UrlSticker sticker, StickerView stickerView) {
        super();
        this.sticker = sticker;
        this.stickerView = stickerView;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        sticker.drawable = (Drawable) resource;

        // Bounds taken from the intrinsic size match what UrlSticker's getWidth and getHeight
        // report.
        Rect rect = new Rect(0, 0, sticker.drawable.getIntrinsicWidth(), sticker.drawable.getIntrinsicHeight());
        sticker.drawable.setBounds(rect);

        stickerView.a(sticker);
    }
}
