package chart.processor;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class SerializerWrapper extends ListProcessor {
    public final KSerializer serializer;

    /**
     * Keeps the given serializer; process hands it back whatever list it is given.
     */
    public SerializerWrapper(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final KSerializer process(List list) {
        return this.serializer;
    }

    /**
     * Two wrappers are equal when they wrap equal serializers, so registering the same serializer
     * twice is not taken for a conflict.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof SerializerWrapper && this.serializer.equals(((SerializerWrapper) other).serializer);
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
