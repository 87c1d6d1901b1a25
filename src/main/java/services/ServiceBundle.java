package services;

import app.network2.ConfigService;
import app.network2.ServiceHandle;

/**
 * A service as the component container assembles it: its settings, its configuration and the
 * handle of the running service. Any of them is null when nothing is registered for it.
 */
public final class ServiceBundle {
    public final ServiceConfig config;
    public final ConfigService configService;
    public final ServiceHandle handle;

    public ServiceBundle(ServiceConfig config, ConfigService configService, ServiceHandle handle) {
        this.config = config;
        this.configService = configService;
        this.handle = handle;
    }
}
