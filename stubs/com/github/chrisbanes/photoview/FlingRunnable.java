/*
 * Stand-in for the PhotoView library's fling animation (not served by the reachable registry):
 * follows its OverScroller frame by frame and moves the attacher's image by each step.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
    private final PhotoViewAttacher attacher;
    /** The scroller that runs the fling. */
    public final OverScroller e;
    /** Scroller position of the last step. */
    public int f;
    public int g;

    public FlingRunnable(PhotoViewAttacher attacher, Context context) {
        this.attacher = attacher;
        this.e = new OverScroller(context);
    }

    public void cancel() {
        e.forceFinished(true);
    }

    @Override
    public void run() {
        if (e.isFinished()) {
            return;
        }
        if (e.computeScrollOffset()) {
            int newX = e.getCurrX();
            int newY = e.getCurrY();
            attacher.s.postTranslate(f - newX, g - newY);
            attacher.a();
            f = newX;
            g = newY;
            attacher.n.postOnAnimation(this);
        }
    }
}
