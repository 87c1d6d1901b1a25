/*
 * Deferred show that BasePopup.showPopupSafely posts onto the anchor view. Running it repeats the
 * same checks, so it may post another task if the anchor is still not shown.
 */
package app.config2;

import android.view.View;

public final class PopupShowTask implements Runnable {
    public final BasePopup popup;
    public final View anchor;
    public final int gravity, xOffset, yOffset;
    public PopupShowTask(BasePopup popup, View anchor, int gravity, int xOffset, int yOffset) {
        this.popup = popup;
        this.anchor = anchor;
        this.gravity = gravity;  this.xOffset = xOffset; this.yOffset = yOffset;
    }
    @Override
    public void run() {
        popup.showPopupSafely(gravity, xOffset, yOffset, anchor);
    }
}
