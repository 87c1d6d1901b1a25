package scheduler;

/**
 * Accepts events for sending: notificationHolder is the event store they are written to, and
 * dispatcher plans their upload once stored.
 */
public final class TransportScheduler {
    public final Object notificationHolder;
    public final WorkDispatcher dispatcher;

    public TransportScheduler(Object notificationHolder, WorkDispatcher dispatcher) {
        this.notificationHolder = notificationHolder;
        this.dispatcher = dispatcher;
    }
}
