/*
 * Stand-in for part of the Xiaomi push client (its connection statistics and packet format),
 * merged into the app but part of a push service that is not rebuilt here. Only the members the
 * app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Statistics kept by key until they are reported.
 */
public class StatsCache extends ConcurrentHashMap<String, Object> {
}
