/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.network2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * A weak reference to a connection's owner, kept in refs until the owner is collected; callback
 * is the connection to close then.
 */
public class ConnectionRef extends WeakReference<Object> {
    public final Set<ConnectionRef> refs;
    public final Object callback;

    public ConnectionRef(Object owner, ReferenceQueue<Object> queue, Set<ConnectionRef> refs, Object callback) {
        super(owner, queue);
        this.refs = refs;
        this.callback = callback;
        refs.add(this);
    }
}
