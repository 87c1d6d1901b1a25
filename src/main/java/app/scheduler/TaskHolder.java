package app.scheduler;

/**
 * A unit of work together with the serial executor it is handed to when it is due.
 */
public class TaskHolder {
    public final Object scheduler;

    public TaskHolder(Object scheduler) {
        this.scheduler = scheduler;
    }
}
