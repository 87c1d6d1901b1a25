package app.serializer;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Finds the serializer for a generic class with the given type arguments, building it on first
 * request. The result is a kotlin Result value: the serializer, or the failure that building it
 * threw.
 */
public interface TypeSerializerLookup {
    Object resolve(KClass module, ArrayList argTypes);
}
