package app.network2;

/**
 * The kind of service a ConfigService is set up for, as registered with the component container.
 */
public interface ServiceType {
}
