package hosts;

/**
 * Listener of the business-card style picker. The picker tells the listener's callback about a
 * newly picked style itself, so the type has no methods of its own.
 */
public interface ComponentHost {
}
