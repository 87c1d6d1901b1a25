/*
 * Gesture listener whose double-tap and single-tap-up callbacks return false for every kind, so it
 * never consumes those taps and the detector reports them as unhandled.
 */
package post.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class EmptyGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Stored, but only read by switches whose cases all return the same value.
     */
    public final int kind;

    public EmptyGestureListener(final int kind) {
        super();
        this.kind = kind;
    }

    public boolean onDoubleTap(final MotionEvent motionEvent) {
        switch (this.kind) {
            default: {
                return false;
            }
            case 0: {
                return false;
            }
        }
    }

    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        switch (this.kind) {
            default: {
                return false;
            }
            case 0: {
                return false;
            }
        }
    }
}
