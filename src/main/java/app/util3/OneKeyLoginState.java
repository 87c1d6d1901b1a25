package app.util3;

/**
 * Whether the one-key (carrier) login SDK started up successfully, so its login page may be
 * offered. Set by OneKeyInitListener from the SDK's start-up result.
 */
public final class OneKeyLoginState {
    /** Start-up result code the SDK reports on success. */
    public static final int INIT_SUCCESS = 1022;

    public static volatile boolean ready;

    private OneKeyLoginState() {
    }
}
