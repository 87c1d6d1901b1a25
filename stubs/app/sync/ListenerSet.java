/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.sync;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The registered listener keys.
 */
public final class ListenerSet {
    public final Set<ListenerKey> items = new CopyOnWriteArraySet<>();
}
