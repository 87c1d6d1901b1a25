/*
 * Holds a single shared Defaults instance, created when the class initializes.
 */
package app.netstats;

public abstract class SharedDefaults {
    public static final Defaults instance = new Defaults();
}
