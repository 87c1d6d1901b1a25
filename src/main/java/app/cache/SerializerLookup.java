package app.cache;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Finds the serializer for a class, building it on first request and reusing it afterwards.
 */
public interface SerializerLookup {
    /** The serializer for the class, or null when the class has none. */
    KSerializer resolve(KClass type);
}
