/*
 * Watches layout passes of a comment input popup's window and tracks whether the soft keyboard is
 * up by comparing the visible display frame's bottom with the activity decor view's bottom. The
 * popup's listening flag is the shared state: it turns on once the gap exceeds the device
 * threshold, and the first later pass with the gap back at or below it dismisses the popup and
 * clears the flag. Types 0 and 1 run identical steps.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import app.util.DeviceIdProvider;

/**
 * Types 0 and 1 dismiss a CommentInputPopup when the keyboard closes.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Picks the branch in onGlobalLayout; any value other than 0 or 1 makes every callback return
     * at once.
     */
    public final int type;
    /**
     * Must be a CommentInputPopup for types 0 and 1, since both branches cast it without a check.
     */
    public final Object value;

    public KeyboardVisibilityListener(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void onGlobalLayout() {
        switch (type) {
            case 0: {
                CommentInputPopup commentInputPopup = (CommentInputPopup) value;
                // If the reference yields no activity, this pass does nothing and the listening
                // flag keeps its value.
                Activity activity = (ComponentActivity) commentInputPopup.activityRef.get();
                if(activity != null) {
                    View activityRoot = activity.getWindow().getDecorView();
                    Rect r = new Rect();
                    commentInputPopup.getContentView().getWindowVisibleDisplayFrame(r);
                    // Example: a decor bottom of 2400 and a visible frame bottom of 1500 give 900,
                    // read as keyboard shown when above the threshold; with no keyboard the two
                    // bottoms match and the gap is near zero.
                    int heightDiff = activityRoot.getBottom() - r.bottom;

                    // Determine keyboard visibility
                    if (heightDiff <= DeviceIdProvider.getKeyboardHeightThreshold() && commentInputPopup.listening) {
                        // Keyboard is closed
                        commentInputPopup.dismiss();
                        // Clearing the flag stops further dismiss calls on later passes until the
                        // keyboard is seen open again.
                        commentInputPopup.listening = false;
                    } else {
                        // A small gap while not listening changes nothing, so a popup shown before
                        // the keyboard rises is not dismissed on its first passes.
                        if (heightDiff > DeviceIdProvider.getKeyboardHeightThreshold()){
                            commentInputPopup.listening = true;
                        }
                    }
                }
                return;
            }
            // Same steps as type 0, reading the same flag and threshold.
            case 1: {
                CommentInputPopup commentInputPopup = (CommentInputPopup) value;
                Activity activity = (ComponentActivity) commentInputPopup.activityRef.get();
                if(activity != null) {
                    View activityRoot = activity.getWindow().getDecorView();
                    Rect r = new Rect();
                    commentInputPopup.getContentView().getWindowVisibleDisplayFrame(r);
                    int heightDiff = activityRoot.getBottom() - r.bottom;

                    // Determine keyboard visibility
                    if (heightDiff <= DeviceIdProvider.getKeyboardHeightThreshold() && commentInputPopup.listening) {
                        // Keyboard is closed
                        commentInputPopup.dismiss();
                        commentInputPopup.listening = false;
                    } else {
                        if (heightDiff > DeviceIdProvider.getKeyboardHeightThreshold()){
                            commentInputPopup.listening = true;
                        }
                    }
                }
                return;
            }
            // Only CommentInputPopup creates this listener, with types 0 and 1; the ad SDK layout
            // callback that once shared this class is not part of the app, so other types do nothing.
            default:
                return;
        }
    }
}
