/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.SwitchTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.netstats;

import keys.KeyRecord;

import java.util.HashMap;

/**
 * Collected key records, in buckets named "name#type", each keyed by the record's formatted key.
 */
public class StatsBucket {
    public final HashMap<String, HashMap<String, KeyRecord>> entries = new HashMap<>();
}
