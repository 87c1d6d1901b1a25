/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.core;

/**
 * Where listeners are notified. DEFAULT is the caller's own thread.
 */
public final class Schedulers {
    public static final Schedulers DEFAULT = new Schedulers("default");

    public final String name;

    private Schedulers(String name) {
        this.name = name;
    }
}
