/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.scheduling;

import ad.async.MultiTask;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runs at most parallelism tasks at a time on dispatcher; each worker (ad.async.MultiTask kind 16)
 * takes queued tasks through nextTask until none are left.
 */
public class LimitedWorker extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int running;

    public LimitedWorker(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (this) {
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        Runnable task = nextTask();
        if (task != null) {
            dispatcher.dispatch(this, new MultiTask(16, this, task));
        }
    }

    /** The next queued task, or null after giving up this worker's slot when none is left. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (this) {
                running--;
                if (queue.isEmpty()) {
                    return null;
                }
                running++;
            }
        }
    }
}
