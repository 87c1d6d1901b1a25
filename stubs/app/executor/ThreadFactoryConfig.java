/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.executor;

import ad.async.MultiTask;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of an image-loading executor; each runs its work through ad.async.MultiTask
 * kind 11, which may forbid network access and logs what the work throws.
 */
public class ThreadFactoryConfig implements ThreadFactory {
    public final String name;
    public final boolean blockNetwork;
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactoryConfig(String name, boolean blockNetwork) {
        this.name = name;
        this.blockNetwork = blockNetwork;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(new MultiTask(11, this, runnable), "glide-" + name + "-thread-" + count.getAndIncrement());
    }
}
