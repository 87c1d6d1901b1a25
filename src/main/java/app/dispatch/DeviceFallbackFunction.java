package app.dispatch;

import data.access.DeviceRepository;

import io.reactivex.functions.Function;

/**
 * Fallback when a device is not in the local cache: only the "no cache" miss is recovered, by
 * asking the server for the device of type kind (4 blinker, 5 collar light) with this MAC. Any
 * other error is passed on.
 */
public final class DeviceFallbackFunction implements Function<Throwable, Object> {
    public final DeviceRepository repository;
    public final String mac;
    public final int kind;

    public DeviceFallbackFunction(DeviceRepository repository, String mac, int kind) {
        this.repository = repository;
        this.mac = mac;
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        if (!"no cache".equals(error.getMessage())) {
            throw new RuntimeException(error);
        }
        return repository.queryDeviceByContent(kind, mac);
    }
}
