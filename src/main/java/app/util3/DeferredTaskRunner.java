package app.util3;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Runs start-up tasks once the runner is ready. It becomes ready at the main thread's next turn
 * after the first request, so the lifecycle step of the screen that asked finishes first.
 * SplashActivity meets it in a handshake on state, under this object's lock: 0 = neither side
 * yet, 1 = the runner got ready first (the screen goes on by itself in onStart), 2 = the screen
 * started first (the runner runs the waiting task when it gets ready). Once ready, later tasks run
 * at the main thread's next turn.
 */
public final class DeferredTaskRunner {

    public static volatile DeferredTaskRunner instance;

    public int state;
    public boolean ready;
    public final ArrayList<Runnable> waitingTasks = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static DeferredTaskRunner getInstance() {
        if (instance == null) {
            synchronized (DeferredTaskRunner.class) {
                if (instance == null) {
                    instance = new DeferredTaskRunner();
                }
            }
        }
        return instance;
    }

    public void runWhenReady(Runnable task) {
        synchronized (this) {
            if (!ready) {
                waitingTasks.add(task);
                // The first waiting task schedules the turn at which the runner gets ready.
                if (waitingTasks.size() == 1) {
                    handler.post(this::becomeReady);
                }
                return;
            }
        }
        handler.post(task);
    }

    public void becomeReady() {
        ArrayList<Runnable> tasks;
        synchronized (this) {
            ready = true;
            tasks = new ArrayList<>(waitingTasks);
            waitingTasks.clear();
            // No screen waits yet: the screen that queued the tasks takes its next step itself when
            // it starts and finds state 1.
            if (state != 2) {
                state = 1;
                return;
            }
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
