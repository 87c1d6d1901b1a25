package app.runner;

import app.task.Task2;
import app.task.TaskDispatcher;
import app.tasks.OnCompleteListener2;

/**
 * Runs a completion callback on the executor a TaskDispatcher posts it to. Kind 1 hands the
 * completed task to the dispatcher's OnCompleteListener2 while holding the dispatcher's lock, so
 * two completions never reach the listener at the same time.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        TaskDispatcher dispatcher = (TaskDispatcher) this.target;
        synchronized (dispatcher.lock) {
            ((OnCompleteListener2) dispatcher.callback).onComplete((Task2) this.payload);
        }
    }
}
