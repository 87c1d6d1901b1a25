package callback;

/**
 * A unit of work run inside a guarded section (a database transaction or a lock held by the
 * caller); its result is handed back to whoever ran it.
 */
public interface ViewCallback {
    Object execute();
}
