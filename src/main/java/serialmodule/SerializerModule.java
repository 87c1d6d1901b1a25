package serialmodule;

import java.util.Map;

import chart.processor.ChartEventHandler;
import chart.processor.EventDispatcher;
import chart.processor.LambdaListProcessor;
import chart.processor.SerializerWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * The module a builder (ApiSession variant 1) makes: its five maps, as the builder filled them,
 * and whether a contextual entry was given for an interface class.
 */
public final class SerializerModule extends EventDispatcher {
    /** Class to contextual entry (SerializerWrapper or LambdaListProcessor). */
    public final Map contextual;
    /** Base class to (class to serializer). */
    public final Map polyBase2Serializers;
    /** Base class to default serializer provider. */
    public final Map polyBase2DefaultSerializerProvider;
    /** Base class to (serial name to serializer). */
    public final Map polyBase2NamedSerializers;
    /** Base class to default deserializer provider. */
    public final Map polyBase2DefaultDeserializerProvider;
    public final boolean hasInterfaceContextualSerializers;

    public SerializerModule(Map contextual, Map polyBase2Serializers, Map polyBase2DefaultSerializerProvider,
            Map polyBase2NamedSerializers, Map polyBase2DefaultDeserializerProvider,
            boolean hasInterfaceContextualSerializers) {
        this.contextual = contextual;
        this.polyBase2Serializers = polyBase2Serializers;
        this.polyBase2DefaultSerializerProvider = polyBase2DefaultSerializerProvider;
        this.polyBase2NamedSerializers = polyBase2NamedSerializers;
        this.polyBase2DefaultDeserializerProvider = polyBase2DefaultDeserializerProvider;
        this.hasInterfaceContextualSerializers = hasInterfaceContextualSerializers;
    }

    /**
     * Hands every entry to the handler: contextual entries, then polymorphic serializers, then
     * the default serializer and deserializer providers.
     */
    @Override
    public void dispatch(ChartEventHandler handler) {
        for (Object o : this.contextual.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            if (value instanceof SerializerWrapper) {
                handler.onHighlight((KClass) entry.getKey(), ((SerializerWrapper) value).serializer);
            } else if (value instanceof LambdaListProcessor) {
                handler.setXFormatter((KClass) entry.getKey(), ((LambdaListProcessor) value).transform);
            }
        }
        for (Object o : this.polyBase2Serializers.entrySet()) {
            Map.Entry base = (Map.Entry) o;
            for (Object p : ((Map) base.getValue()).entrySet()) {
                Map.Entry actual = (Map.Entry) p;
                handler.onSelect((KClass) base.getKey(), (KClass) actual.getKey(), (KSerializer) actual.getValue());
            }
        }
        for (Object o : this.polyBase2DefaultSerializerProvider.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            handler.setMarkerFormatter((KClass) entry.getKey(), (Function1) entry.getValue());
        }
        for (Object o : this.polyBase2DefaultDeserializerProvider.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            handler.setYFormatter((KClass) entry.getKey(), (Function1) entry.getValue());
        }
    }
}
