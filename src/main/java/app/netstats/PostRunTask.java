/*
 * Runs the wrapped named task and then calls the subclass's onComplete hook. If the task throws,
 * onComplete is skipped.
 */
package app.netstats;

public abstract class PostRunTask implements Runnable {
    public final NamedTask task;

    public PostRunTask(NamedTask namedTask) {
        this.task = namedTask;
    }

    @Override
    public final void run() {
        this.task.run();
        this.onComplete();
    }

    public abstract void onComplete();
}
