package app.timing;

import android.os.SystemClock;

/**
 * Lets an action through at most once per interval (in milliseconds).
 */
public final class Throttler {
    public final long intervalMs;
    public long lastTime;

    public Throttler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True, and the interval restarts, when at least intervalMs have passed since the last pass. */
    public synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        if (lastTime == 0 || now - lastTime >= intervalMs) {
            lastTime = now;
            return true;
        }
        return false;
    }
}
