/*
 * Stand-in for the Xiaomi push client's client-report manager, merged into the app but part of a
 * push service that is not rebuilt here. Only the members the app calls, written from its callers.
 * No push service uploads reports here: reporting is on only where it was switched on in the
 * stored settings, and accepted records stay in memory. Key records (SwitchTask kind 1) are
 * collected in a stats bucket and written to the app's perf file.
 */
package app.player;

import android.content.Context;

import app.cache.FileCacheUtils;
import app.netstats.EventUploadJob;
import app.netstats.PerfUploadJob;
import app.netstats.StatsBucket;
import keys.KeyRecord;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioPlayer {
    /** Seconds before a pending upload is tried again. */
    public static final int RETRY_DELAY = 10;
    private static volatile AudioPlayer instance;

    /** Which record kinds are reported. */
    public static final class Config {
        public final boolean eventEnabled;
        public final boolean perfEnabled;

        public Config(boolean eventEnabled, boolean perfEnabled) {
            this.eventEnabled = eventEnabled;
            this.perfEnabled = perfEnabled;
        }
    }

    /** Id of this report owner (its package). */
    public final String id;
    private final Config config;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** Event records accepted for upload. */
    public final List<Object> events = new CopyOnWriteArrayList<>();

    /** The (application) context the uploads run with. */
    public final Context client;
    /** Upload jobs of the event and the perf record files. */
    public final EventUploadJob eventUploader;
    public final PerfUploadJob perfUploader;

    private AudioPlayer(Context context) {
        this.id = context.getPackageName();
        this.client = context;
        this.perfFile = new File(context.getFilesDir(), "perf_client_report");
        this.eventUploader = new EventUploadJob(new File(context.getFilesDir(), "event_client_report"));
        this.perfUploader = new PerfUploadJob(perfFile);
        android.content.SharedPreferences preferences = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
        this.config = new Config(preferences.getBoolean("event_report_enabled", false), preferences.getBoolean("perf_report_enabled", false));
    }

    public static AudioPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioPlayer.class) {
                if (instance == null) {
                    instance = new AudioPlayer(context.getApplicationContext() == null ? context : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void addEvent(Object record) {
        events.add(record);
    }

    /** Key records waiting to be written, by bucket. */
    public StatsBucket stats = new StatsBucket();
    private final File perfFile;

    /** Number of key records waiting in the bucket. */
    public synchronized int getCount() {
        int count = 0;
        if (stats != null) {
            for (HashMap<String, KeyRecord> bucket : stats.entries.values()) {
                count += bucket.size();
            }
        }
        return count;
    }

    /** Adds the bucket's records onto the perf file's totals and empties the bucket. */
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
}
