/*
 * Worker thread that takes MessageTasks from its queue and runs them one at a time until the
 * owning config is marked stopped. Around each task it sends a code 0 message and then a code 1
 * message carrying the task to the owner's handler, before and after execute. When an idle timeout
 * is set and the queue stays empty for that long, the thread clears the owner's worker reference
 * and stops itself.
 */
package app.netstats;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.logging.Logger2;

public final class PackageProcessor extends Thread {
    public final ProcessorConfig owner;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    public PackageProcessor(ProcessorConfig processorConfig) {
        super("PackageProcessor");
        this.owner = processorConfig;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // A zero or negative timeout means waiting Long.MAX_VALUE seconds, which is practically
        // forever. Example: a timeout of 30 polls for 30 seconds at a time.
        long j = Long.MAX_VALUE;
        int i = this.owner.idleTimeoutSeconds;
        if (i > 0) {
            j = i;
        }
        while (!this.owner.stopped) {
            try {
                MessageTask task = (MessageTask) this.queue.poll(j, TimeUnit.SECONDS);
                this.owner.getClass();
                if (task == null) {
                    ProcessorConfig processorConfig = this.owner;
                    // Idle timeout reached: stop the worker.
                    if (processorConfig.idleTimeoutSeconds > 0) {
                        // Both fields are written under the config's lock, so they change
                        // together.
                        synchronized (processorConfig) {
                            processorConfig.worker = null;
                            processorConfig.stopped = true;
                        }
                    }
                } else {
                    try {
                        Handler handler = this.owner.handler;
                        handler.sendMessage(handler.obtainMessage(0, task));
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                    // An exception from execute is logged and the loop goes on.
                    try {
                        task.execute();
                    } catch (Exception e4) {
                        Logger2.error(e4);
                    }
                    try {
                        Handler handler2 = this.owner.handler;
                        handler2.sendMessage(handler2.obtainMessage(1, task));
                    } catch (Exception e2) {
                        Logger2.error(e2);
                    }
                }
            } catch (InterruptedException e3) {
                // An interrupt is only logged, and the loop goes on and checks stopped again.
                Logger2.error(e3);
            }
        }
    }
}
