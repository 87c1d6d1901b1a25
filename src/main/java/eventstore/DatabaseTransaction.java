package eventstore;

/**
 * Work run by EventSink.runInTransaction on the open database; what it returns is the
 * transaction's result.
 */
public interface DatabaseTransaction {
    Object apply(Object db);
}
