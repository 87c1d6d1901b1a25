package provider;

/**
 * A provider that {@link ScopedProvider} can wrap.
 */
public interface ProviderSource extends M9.a_2 {

}
