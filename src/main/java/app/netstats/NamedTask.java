/*
 * A Runnable that also reports a name, which each subclass supplies.
 */
package app.netstats;

public abstract class NamedTask implements Runnable {
    public abstract String getName();
}
