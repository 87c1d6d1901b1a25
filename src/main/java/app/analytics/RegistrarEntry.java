package app.analytics;

/**
 * A component registrar found by component discovery: the class name read from the manifest
 * meta-data. The registrar is loaded and created on first get and kept; kind tells which
 * discovery listed it.
 */
public final class RegistrarEntry {
    public final String className;
    public final int kind;
    private Object instance;

    public RegistrarEntry(String className, int kind) {
        this.className = className;
        this.kind = kind;
    }

    /** Creates the registrar through its no-argument constructor on first use. */
    public synchronized Object get() {
        if (instance == null) {
            try {
                instance = Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not instantiate " + className, e);
            }
        }
        return instance;
    }
}
