/*
 * Executor whose kind decides where a command runs: kind 0 posts it to the main Looper, kind 1
 * posts it to MainHandlerProvider's handler, and any other kind runs it on the calling thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.os.MainHandlerProvider;

public final class ThreadExecutor implements Executor {

    public final int kind;

    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            // A new Handler is made on each call, and the command runs later on the main thread,
            // after execute has returned.
            case 0:
                // 在主线程中执行任务
                new Handler(Looper.getMainLooper()).post(command);
                break;
            case 1:
                MainHandlerProvider.getHandler().post(command);
                break;
            default:
                // 在调用线程中直接执行任务
                command.run();
        }
    }

}
