/*
 * Stand-in for part of the Xiaomi push client's connection statistics (ConnectStatMonitor) and its
 * job scheduler, merged into the app but part of a push service that is not rebuilt here. Only the
 * members the app calls, written from its callers. No push connection is made on this device.
 */
package app.netstats;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import app.logging.Logger2;

/**
 * Runs push jobs after a delay (in seconds) or periodically on one worker thread, keyed by job
 * name, and keeps the connection statistics: event counts, reconnections and the last check time.
 */
public class ConnectStatsRecorder {
    private static volatile ConnectStatsRecorder instance;
    private static final Map<Object, ConnectStatsRecorder> byId = new ConcurrentHashMap<>();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, ScheduledFuture<?>> jobs = new ConcurrentHashMap<>();
    /** Counts of recorded events by event id. */
    public final Map<String, AtomicLong> events = new ConcurrentHashMap<>();
    public volatile long lastTime;
    public volatile long lastReconnectTime;
    public volatile int reconnectAttempts;
    /** 1 while a reconnection is under way. */
    public final Object reconnecting = new java.util.concurrent.atomic.AtomicInteger();
    /** When a validated network was last lost (an AtomicLong). */
    public final Object lastLostTime = new AtomicLong();

    public static ConnectStatsRecorder getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectStatsRecorder.class) {
                if (instance == null) {
                    instance = new ConnectStatsRecorder();
                }
            }
        }
        return instance;
    }

    /** The recorder of one statistics owner. */
    public static ConnectStatsRecorder forId(Object id) {
        return byId.computeIfAbsent(String.valueOf(id), k -> new ConnectStatsRecorder());
    }

    private static String nameOf(Runnable task) {
        if (task instanceof NamedTask) {
            return ((NamedTask) task).getName();
        }
        if (task instanceof com.xiaomi.push.service.s_2) {
            return ((com.xiaomi.push.service.s_2) task).a();
        }
        return task.getClass().getName();
    }

    /** Runs the task once after delaySeconds; false when a job of that name is already waiting. */
    public boolean schedule(Runnable task, int delaySeconds) {
        String name = nameOf(task);
        ScheduledFuture<?> waiting = jobs.get(name);
        if (waiting != null && !waiting.isDone()) {
            return false;
        }
        jobs.put(name, executor.schedule(task, Math.max(0, delaySeconds), TimeUnit.SECONDS));
        return true;
    }

    /** Runs the task every periodSeconds, first after initialDelaySeconds; replaces a job of that name. */
    public boolean schedule(Runnable task, int periodSeconds, int initialDelaySeconds) {
        String name = nameOf(task);
        cancel(name);
        jobs.put(name, executor.scheduleAtFixedRate(task, Math.max(0, initialDelaySeconds), Math.max(1, periodSeconds), TimeUnit.SECONDS));
        return true;
    }

    public void cancel(String name) {
        ScheduledFuture<?> job = jobs.remove(name);
        if (job != null) {
            job.cancel(false);
        }
    }

    /** Counts one event. */
    public void record(String eventId) {
        events.computeIfAbsent(eventId, k -> new AtomicLong()).incrementAndGet();
    }

    /** Alarm check: counts the check and whether a network is up. */
    public void check(Context context) {
        record(NetworkStatusUtils.isAvailable() ? "check_online" : "check_offline");
        Logger2.debug("ConnectStatMonitor", "check, events=" + events);
    }

    public static void setLastTime(ConnectStatsRecorder recorder, Context context, long time) {
        recorder.lastTime = time;
    }

    public static void reconnect(ConnectStatsRecorder recorder, Context context, long time, int attempt) {
        recorder.reconnectAttempts = attempt;
        recorder.record("reconnect");
    }

    public static void recordReconnect(ConnectStatsRecorder recorder, Context context, long time) {
        recorder.lastReconnectTime = time;
        ((java.util.concurrent.atomic.AtomicInteger) recorder.reconnecting).set(0);
    }
}
