/*
 * Plain stand-in for the tiny-data (small statistics records) part of the Xiaomi push (MiPush)
 * client, which no registry serves. Only the members the callers use, written from them. Records
 * are kept in the app's encrypted cache file; with no push connection nothing is sent.
 */
package app.push.receiver;

import ad.async.MultiTask;

import java.util.ArrayList;

/**
 * Writes the batcher's queued records to the cache file, each through ad.async.MultiTask kind 14.
 */
public class FlushTask implements Runnable {
    public final TinyDataBatcher batcher;

    public FlushTask(TinyDataBatcher batcher) {
        this.batcher = batcher;
    }

    @Override
    public void run() {
        ArrayList items;
        synchronized (batcher.pendingItems) {
            items = new ArrayList(batcher.pendingItems);
            batcher.pendingItems.clear();
        }
        for (Object item : items) {
            new MultiTask(14, item, batcher.context).run();
        }
    }
}
