/*
 * Stand-in for the PhotoView library's gesture callback (not served by the reachable registry): the
 * attacher's detectors report drags, pinches and flings through it.
 */
package com.github.chrisbanes.photoview;

public interface OnGestureListener {
    /** A drag by dx, dy pixels. */
    void a(float dx, float dy);

    /** A pinch by scaleFactor around focusX, focusY, followed by a move of dx, dy. */
    void d(float scaleFactor, float focusX, float focusY, float dx, float dy);

    /** A fling; the velocities are already turned to the scroll direction. */
    void onFling(float velocityX, float velocityY);
}
