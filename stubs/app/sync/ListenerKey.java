/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.sync;

import app.core.Schedulers;
import app.listener.SizeListener;

import java.util.Objects;

/**
 * A listener together with where it is notified; equal when both match.
 */
public final class ListenerKey {
    public final SizeListener listener;
    public final Schedulers scheduler;

    public ListenerKey(SizeListener listener, Schedulers scheduler) {
        this.listener = listener;
        this.scheduler = scheduler;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) other;
        return listener == key.listener && scheduler == key.scheduler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(listener), scheduler);
    }
}
