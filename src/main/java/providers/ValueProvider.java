package providers;

/**
 * Provides the settings value that the composite service is built from.
 */
public interface ValueProvider extends javax.inject.Provider<Object> {
}
