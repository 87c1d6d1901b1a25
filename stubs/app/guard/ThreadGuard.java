/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.guard;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lets one thread at a time run guarded work: owner holds that thread while the work runs.
 */
public class ThreadGuard {
    public final AtomicReference<Thread> owner = new AtomicReference<>();
    private int releases;

    /** Called after the owner was cleared; wakes threads waiting for the guard. */
    public synchronized void release() {
        releases++;
        notifyAll();
    }

    /** How many times the guard was released. */
    public synchronized int getReleases() {
        return releases;
    }
}
