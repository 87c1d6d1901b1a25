package app.network2;

/**
 * The running service a ServiceBundle works through, as registered with the component container.
 */
public interface ServiceHandle {
}
