/*
 * Stand-in for part of the Xiaomi push client (its online configuration types), merged into the
 * app but part of a push service that is not rebuilt here. Only the members the app calls,
 * written from its callers.
 */
package app.netstats;

/**
 * The two online configuration sets whose versions the client reports; value is the wire code.
 */
public enum ConfigKey {
    MISC_CONFIG(1),
    PLUGIN_CONFIG(2);

    public final int value;

    ConfigKey(int value) {
        this.value = value;
    }
}
