package app.serializer;

import kotlin.reflect.KType;

/**
 * A type argument used as part of a cache key. Two keys are equal when their types are equal.
 */
public final class TypeKey {
    public final KType type;

    public TypeKey(KType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && type.equals(((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
