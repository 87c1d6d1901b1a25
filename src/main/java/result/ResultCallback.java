package result;

/**
 * Told when a pending result has been provided; the implementation decides on which thread the
 * follow-up work runs.
 */
public interface ResultCallback {

    void postTask();
}
