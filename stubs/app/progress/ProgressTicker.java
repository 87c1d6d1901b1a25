/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.progress;

import android.os.Handler;

/**
 * A progress value from 0 to 100 and the handler that is told of progress messages.
 */
public class ProgressTicker {
    public final Handler handler;
    private volatile int progress;

    public ProgressTicker(Handler handler) {
        this.handler = handler;
    }

    public int getProgress() {
        return progress;
    }

    /** Clamps to 0..100. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
    }
}
