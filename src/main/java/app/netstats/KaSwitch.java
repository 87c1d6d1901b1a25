package app.netstats;

import app.reactive.ConnectionManager;

/**
 * The modem TCP keep-alive probe, run once when this class is first used: state tells whether
 * the hardware heartbeat is supported, listeners are told about keep-alive events.
 */
public abstract class KaSwitch {
    public static final ConnectionManager manager = new ConnectionManager(1);
}
