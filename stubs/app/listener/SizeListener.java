/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.listener;

import android.graphics.Rect;

/**
 * A listener for size changes of a target; source is refreshed before it is told.
 */
public abstract class SizeListener {
    public final Object lock = new Object();
    public final Source source;

    protected SizeListener(Source source) {
        this.source = source;
    }

    /** Told the target's size and bounds. */
    public abstract void onSize(Object target, int size, Rect bounds);

    /** What a listener reads its state from. */
    public interface Source {
        void refresh();
    }
}
