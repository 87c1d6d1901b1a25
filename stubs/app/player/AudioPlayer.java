/*
 * Plain stand-in for the Xiaomi push (MiPush) client-report manager, which no registry serves.
 * Only the members the callers use, written from them. Records are collected and written to the
 * app's perf file; with no push connection nothing is uploaded.
 */
package app.player;

import android.content.Context;

import app.cache.FileCacheUtils;
import app.netstats.StatsBucket;
import keys.KeyRecord;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Collects key records in a stats bucket and writes them to a file once enough have gathered.
 */
public class AudioPlayer {
    /** Seconds before a consumer retries writing a bucket that is still small. */
    public static final int RETRY_DELAY = 10;

    private static volatile AudioPlayer instance;

    /** Names this manager's scheduled jobs. */
    public final Object id = "client_report_perf";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public StatsBucket stats = new StatsBucket();
    private final Config config = new Config();
    private final File perfFile;

    private AudioPlayer(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        perfFile = new File(app.getFilesDir(), "perf_client_report");
    }

    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(context);
                }
            }
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    /** Number of records in the bucket. */
    public synchronized int getCount() {
        int count = 0;
        if (stats != null) {
            for (HashMap<String, KeyRecord> bucket : stats.entries.values()) {
                count += bucket.size();
            }
        }
        return count;
    }

    /** Adds the bucket's records onto the file's totals and empties the bucket. */
    public synchronized void flush() {
        if (stats == null || stats.entries.isEmpty()) {
            return;
        }
        HashMap values = FileCacheUtils.readKeyValueFile(perfFile.getPath());
        for (HashMap<String, KeyRecord> bucket : stats.entries.values()) {
            for (Map.Entry<String, KeyRecord> entry : bucket.entrySet()) {
                KeyRecord record = entry.getValue();
                FileCacheUtils.accumulateTimes(values, entry.getKey(), record.hits, record.misses);
            }
        }
        FileCacheUtils.writeKeyValueFile(perfFile.getPath(), values);
        stats.entries.clear();
    }

    /**
     * Which kinds of record are collected.
     */
    public static class Config {
        public boolean keyEnabled = true;
        public boolean notifyEnabled = true;
        public boolean eventEnabled = true;
        public boolean perfEnabled = true;
    }
}
