package chart.processor;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

/**
 * Chart callbacks: every method takes a KClass of positions, plus a config Serializer
 * or a formatter function.
 */
public interface ChartEventHandler {
    void onSelect(KClass positions, KClass allValues, KSerializer config);

    void onHighlight(KClass positions, KSerializer config);

    void setXFormatter(KClass positions, Function1 formatter);

    void setYFormatter(KClass positions, Function1 formatter);

    void setMarkerFormatter(KClass positions, Function1 formatter);
}
