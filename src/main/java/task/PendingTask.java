package task;

/**
 * An action that waits for a set of items (permissions asked for together): action, a Runnable,
 * runs once results for all of items have come in.
 */
public final class PendingTask {
    public final Object items;
    public final Object action;

    public PendingTask(Object items, Object action) {
        this.items = items;
        this.action = action;
    }
}
