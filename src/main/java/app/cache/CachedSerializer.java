package app.cache;

import kotlinx.serialization.KSerializer;

/**
 * One cache entry of a SerializerLookup. It also holds a null serializer, so a class known to have
 * none is not looked up again.
 */
public final class CachedSerializer {
    public final KSerializer serializer;

    public CachedSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }
}
