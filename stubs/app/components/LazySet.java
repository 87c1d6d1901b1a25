/*
 * Plain stand-in for a library internal that the app's merged dispatch task (ad.async.MultiTask)
 * reaches; the library is not served under this name. Only the members the callers use, written
 * from them.
 */
package app.components;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of component instances resolved on first use: until then the providers are queued, after
 * that new providers are resolved into values at once (ad.async.MultiTask kind 8).
 */
public class LazySet implements Provider<Set<Object>> {
    public final Set<Provider> providers = new HashSet<>();
    public volatile Set<Object> values;

    @Override
    public Set<Object> get() {
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    Set<Object> resolved = Collections.synchronizedSet(new HashSet<>());
                    for (Provider provider : providers) {
                        resolved.add(provider.get());
                    }
                    providers.clear();
                    values = resolved;
                }
            }
        }
        return Collections.unmodifiableSet(values);
    }
}
