package app.discovery;

/**
 * Options of a component discovery run. Discovery reads the registrars declared in the
 * manifest meta-data of the discovery service; there is nothing to configure beyond that, so the
 * options only mark which discovery is meant.
 */
public final class DiscoveryOptions {
    public final String serviceName;

    public DiscoveryOptions(String serviceName) {
        this.serviceName = serviceName;
    }
}
