package eventstore;

/**
 * A store that runs work inside one database transaction: the work commits when it returns and
 * rolls back when it throws.
 */
public interface EventConfig {
    Object runInTransaction(DatabaseTransaction work);
}
