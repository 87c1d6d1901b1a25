package app.work;

/**
 * Runs queued work one item at a time, in the order it was enqueued.
 */
public interface SerialExecutor {
    void enqueue(Object work);
}
