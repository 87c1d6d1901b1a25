/*
 * Source of a device identifier: reports whether it is supported and returns the id.
 */
package app.netstats;

public interface OaidProvider {
    boolean isSupported();

    String getOaid();
}
