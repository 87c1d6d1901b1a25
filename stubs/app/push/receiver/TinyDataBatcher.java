/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package app.push.receiver;

import android.content.Context;

import ad.async.MultiTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Queues records (ad.async.MultiTask kind 2) and writes them out once a second.
 */
public class TinyDataBatcher {
    public final Context context;
    public final List pendingItems = Collections.synchronizedList(new ArrayList());
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    public final FlushTask flushTask = new FlushTask(this);
    public ScheduledFuture future;

    public TinyDataBatcher(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Queues the record on the batcher's thread. */
    public void add(Object item) {
        executor.execute(new MultiTask(2, this, item));
    }
}
