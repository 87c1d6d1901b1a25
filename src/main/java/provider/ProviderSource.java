package provider;

/**
 * A provider that {@link ScopedProvider} can wrap.
 */
public interface ProviderSource extends javax.inject.Provider {

}
