package app.listeners2;

/**
 * One registered service: the interface it is looked up by and its instance (null until created).
 */
public final class ServiceEntry {
    public final Class<?> key;
    public final Object instance;

    public ServiceEntry(Class<?> key, Object instance) {
        this.key = key;
        this.instance = instance;
    }
}
