/*
 * Exposes one shared TaskExecutor through mainInstance, built in the static initializer on class
 * load, where the main Looper is also passed to the constructor.
 */
package app.connect;

import android.os.Looper;

import app.tasks.TaskExecutor;

public final class MainClientHolder {
    public static final MainClientHolder mainInstance;
    public final TaskExecutor executor;

    static {
        TaskExecutor executorVar = new TaskExecutor(7);
        Looper mainLooper = Looper.getMainLooper();
        mainInstance = new MainClientHolder(executorVar, mainLooper);
    }

    public MainClientHolder(TaskExecutor executorVar, Looper looper) {
        this.executor = executorVar;
    }
}
