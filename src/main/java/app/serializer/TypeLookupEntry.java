package app.serializer;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The serializers already built for one generic class, keyed by the list of its TypeKey-wrapped
 * type arguments.
 */
public final class TypeLookupEntry {
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}
