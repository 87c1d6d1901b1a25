package app.task;

import ad.async.MultiTask;
import ad.async.SwitchTask;
import binding2.MultiListener;
import app.runner.TaskRunnable;
import app.tasks.OnCompleteListener2;

/**
 * Posts a callback to an executor once a {@link Task2} has completed.
 * <p>
 * kind 0 only reacts when the task was not successful, kind 1 only when it was successful,
 * any other kind always reacts.
 */
public final class TaskDispatcher {
    public final int kind;
    public final Object lock = new Object();

    public final Object callback;
    public final ThreadExecutor executor;

    /**
     * This constructor always sets kind 2, so the callback is dispatched on every completion,
     * whatever the outcome.
     */
    public TaskDispatcher(ThreadExecutor executor, OnCompleteListener2 callback) {
        this.kind = 2;
        this.callback = callback;
        this.executor = executor;
    }

    public TaskDispatcher(ThreadExecutor executor, MultiListener callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * Runs the callback on {@link #executor} if the task's outcome matches {@link #kind}.
     *
     * @param task the task which has completed.
     */
    public final void notifyTask(final Task2 task) {
        // isSuccessful stays false until done is set, so kind 0 also fires if notified before
        // completion.
        switch (this.kind) {
            case 0:
                if (!task.isSuccessful()) {
                    executor.execute(new SwitchTask(3, this, task));
                }
                break;
            case 1:
                if (task.isSuccessful()) {
                    executor.execute(new MultiTask(4, this, task));
                }
                break;
            default:
                // Any kind other than 0 or 1 dispatches unconditionally.
                executor.execute(new TaskRunnable(1, this, task));
        }
    }
}
