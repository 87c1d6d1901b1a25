package assets;

/**
 * Provides the store settings that the composite service is built from.
 */
public interface Asset extends javax.inject.Provider<Object> {
}
