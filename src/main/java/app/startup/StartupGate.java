package app.startup;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide gate of the start: opened is set once MainActivity has passed its permission step,
 * either with nothing to ask or when the permission result arrives.
 */
public final class StartupGate {

    public static volatile StartupGate instance;

    public final AtomicBoolean opened = new AtomicBoolean(false);

    public static StartupGate getInstance() {
        if (instance == null) {
            synchronized (StartupGate.class) {
                if (instance == null) {
                    instance = new StartupGate();
                }
            }
        }
        return instance;
    }
}
