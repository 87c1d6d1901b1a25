package provider;

/**
 * Caches calls to a provider instance, so it's only called once.
 */
public final class ScopedProvider implements javax.inject.Provider {
  /**
   * Sentinel for a value not yet computed. It is compared by identity, so a provider that returns
   * null is still cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ProviderSource provider;

  public volatile Object value;

  /**
   * Returns a scoped provider, if not already wrapped. Providers are wrapped with caching behavior,
   * so that they are called only once.
   */
  public static javax.inject.Provider wrap(final ProviderSource delegate) {
    if((Object) delegate instanceof ScopedProvider){
        //已经包装了一次
        return delegate;
    }
    ScopedProvider scoped = new ScopedProvider();
    scoped.value = UNINITIALIZED;
    scoped.provider = delegate;
    return scoped;
  }

  @Override
  public final Object get() {
    Object t = value;
    if (t == UNINITIALIZED) {
      synchronized (this) {
        t = value;
        if (t == UNINITIALIZED) {
          // The delegate may call back into this get() on the same thread. The lock is reentrant,
          // so value can already be set when this returns.
          t = provider.get();

          Object currentValue = value;
          if (currentValue != UNINITIALIZED) {
            // recursively invoked
            if (currentValue != t) {
              throw new IllegalStateException(
                  "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + currentValue
                      + " & "
                      + t
                      + ". This is likely due to a circular dependency.");
            }
            // (currentValue == t) so we can assign that to value anyway
          }

          value = t;
          // The delegate is released once a value is stored and is never called again.
          provider = null;
        }
      }
    }
    return t;
  }
}
