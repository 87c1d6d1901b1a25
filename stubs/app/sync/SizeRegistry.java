/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.sync;

import android.graphics.Rect;

import app.core.Schedulers;
import app.listener.SizeListener;

import java.util.HashSet;
import java.util.Set;

/**
 * The size of one target and the listeners registered for it.
 */
public class SizeRegistry {
    public final ListenerSet listeners = new ListenerSet();
    public final Target target;
    public int size;
    public final Rect bounds = new Rect();
    /** Listeners told since the last cleanup. */
    private final Set<SizeListener> notified = new HashSet<>();

    public SizeRegistry(Target target) {
        this.target = target;
    }

    public synchronized void register(SizeListener listener) {
        listeners.items.add(new ListenerKey(listener, Schedulers.DEFAULT));
    }

    public synchronized void unregister(SizeListener listener) {
        listeners.items.remove(new ListenerKey(listener, Schedulers.DEFAULT));
    }

    /** Records that the listener was told the current size. */
    public synchronized void notifyListener(SizeListener listener) {
        notified.add(listener);
    }

    /** Forgets the told listeners that are no longer registered. */
    public synchronized void cleanup() {
        notified.removeIf(listener -> !listeners.items.contains(new ListenerKey(listener, Schedulers.DEFAULT)));
    }

    /** The thing measured; prepared before listeners are told. */
    public interface Target {
        void prepare();
    }
}
