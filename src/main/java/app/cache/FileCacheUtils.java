/*
 * Static helpers for small text records: encode and decode '#'-separated key records, load and
 * save a map stored one 'key%%%value' pair per line, and keep running 'first#second' totals inside
 * such a map. accumulateTimes reads stored pairs through parseTimes and updates a map of the kind
 * readKeyValueFile returns and writeKeyValueFile saves. Parse and I/O failures are logged and
 * become null, an empty or partial map, or no write, instead of being thrown.
 */
package app.cache;

import keys.KeyRecord;

import app.netstats.IoUtils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Iterator;

import app.logging.Logger2;

public abstract class FileCacheUtils {
    public static Context appContext;
    public static Boolean cacheAvailable;

    public static KeyRecord parseKey(String key) {
        KeyRecord r;

        r = null;
        try {
            // Needs at least four non-empty fields, and fields after the fourth are ignored; for
            // example '7#cat#2#5#x' gives id 7, name cat, index 2 and value 5.
            String[] items = TextUtils.isEmpty(key) ? null : key.split("#");
            if (items == null || items.length < 4 ||
                    TextUtils.isEmpty(items[0]) ||
                    TextUtils.isEmpty(items[1]) ||
                    TextUtils.isEmpty(items[2]) ||
                    TextUtils.isEmpty(items[3])) {
                return null;
            }
            r = new KeyRecord();
            r.id = Integer.parseInt(items[0]);
            r.name = items[1];
            r.index = Integer.parseInt(items[2]);
            r.value = Integer.parseInt(items[3]);
        } catch (Exception e) {
            Logger2.logError("parse per key error");
            r = null;
        }

        return r;
    }

    public static String formatKey(KeyRecord key) {
        // Inverse of parseKey only for names without '#'; a name holding '#' shifts the fields, so
        // parseKey then fails or misreads it.
        return key.id + "#" + key.name + "#" + key.index + "#" + key.value;
    }

    public static HashMap readKeyValueFile(String fileName) {
        HashMap map;
        map = new HashMap<String, String>();
        // A blank name or a missing file yields an empty map rather than null, so callers can look
        // values up directly.
        if (TextUtils.isEmpty(fileName) || !androidx.datastore.preferences.core.AppHelpers.fileExists(fileName)) {
            return map;
        }

        else {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(fileName));
                // each line holds key%%%value
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // Lines without both a non-empty key and value are skipped, text after a
                    // second '%%%' is dropped, and a repeated key keeps its last value.
                    String[] split = line.split("%%%");
                    if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                        map.put(split[0], split[1]);
                    }
                }
            } catch (Exception e) {
                // A read error ends the loop but keeps the pairs read so far.
                Logger2.logException(e);
            } finally {
                IoUtils.closeQuietly(reader);
            }
            return map;
        }
    }

    public static void writeKeyValueFile(String fileName, HashMap keyValue) {
        if (!TextUtils.isEmpty(fileName)) {
            // An empty map writes nothing, so an existing file is left in place rather than
            // emptied.
            if (keyValue.size() != 0) {
                File file = new File(fileName);
                // The old file is deleted and rewritten whole, with line order following HashMap
                // iteration rather than insertion.
                if (file.exists()) {
                    file.delete();
                }
                try {
                    BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                    try {
                        Iterator iterator = keyValue.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            writer.write(key + "%%%" + (String) keyValue.get(key));
                            writer.newLine();
                        }
                    } catch (Exception e) {
                        Logger2.logException(e);

                    } finally {
                        IoUtils.closeQuietly(writer);
                    }
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
        }
    }

    // values are stored as "first#second"; new amounts are added onto valid stored ones
    public static void accumulateTimes(HashMap values, String key, long amount, long currTime) {
        String stored = (String) values.get(key);
        String joined;
        // A missing or empty entry starts a fresh pair from the given amount and currTime.
        if (TextUtils.isEmpty(stored)) {
            StringBuilder value = new StringBuilder();
            value.append(amount).append("#").append(currTime);
            joined = value.toString();
            values.put(key, joined);
        } else {
            long[] times = parseTimes(stored);
            // A stored first part of 0 or less, or an unparsable value, counts as no record, and
            // the new pair replaces it. Example: stored "3#100", then amount 2 and currTime 50, gives
            // "5#150".
            if (times != null && times[0] > 0 && times[1] >= 0) {
                StringBuilder value = new StringBuilder();
                value.append(amount += times[0])
                        .append("#")
                        .append(currTime += times[1]);
                joined = value.toString();
            } else{
                StringBuilder value = new StringBuilder();
                value.append(amount)
                        .append("#")
                        .append(currTime);
                joined = value.toString();
            }
            values.put(key, joined);
        }
    }

    /**
     * Returns null for null or unparsable text, and {0, 0} when fewer than two parts exist;
     * accumulateTimes treats both as no record, because the first part is not above zero.
     */
    public static long[] parseTimes(String text) {
        long[] times = null;
        try {
            times = new long[2];
            String[] parts = text.split("#");
            if (parts.length >= 2) {
                times[0] = Long.parseLong(parts[0].trim());
                times[1] = Long.parseLong(parts[1].trim());
            }
        } catch (Exception e) {
            Logger2.logException(e);
            times = null;
        }

        return times;
    }
}
