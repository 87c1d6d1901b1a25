package app.network2;

/**
 * Configuration of one service, built by the component container from the registered service
 * type.
 */
public final class ConfigService {
    public final ServiceType type;

    public ConfigService(ServiceType type) {
        this.type = type;
    }
}
