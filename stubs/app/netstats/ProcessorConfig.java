/*
 * Plain stand-in for the serial task processor of the Xiaomi push (MiPush) client, which no
 * registry serves. Only the members the callers use, written from them.
 */
package app.netstats;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs MessageTasks one after another on a PackageProcessor thread, started on demand; with an
 * idle timeout above zero the thread ends after that many idle seconds.
 */
public class ProcessorConfig {
    public final int idleTimeoutSeconds;
    /** Told 0 before and 1 after each task; runs onFinished on the main thread. */
    public final Handler handler = new MessageHandler(Looper.getMainLooper(), 0, false);
    public PackageProcessor worker;
    public volatile boolean stopped;

    public ProcessorConfig(int idleTimeoutSeconds) {
        this.idleTimeoutSeconds = idleTimeoutSeconds;
    }

    /** Queues the task, starting a worker thread when none runs. */
    public synchronized void process(MessageTask task) {
        if (worker == null) {
            worker = new PackageProcessor(this);
            stopped = false;
            worker.start();
        }
        worker.queue.add(task);
    }
}
