package events;

/**
 * The network-proxy event that the push service provides to the composite service.
 */
public class secondNetProxyEvent {
}
