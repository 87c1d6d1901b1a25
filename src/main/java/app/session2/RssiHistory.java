package app.session2;

import java.util.ArrayDeque;

/**
 * The recent RSSI readings of one connected device, oldest first (at most 10 are kept by the
 * poller).
 */
public final class RssiHistory {
    public final ArrayDeque<Integer> samples = new ArrayDeque<>();
}
