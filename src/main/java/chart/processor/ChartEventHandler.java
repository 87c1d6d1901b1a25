package chart.processor;

import serialization.Serializer;
import serialization.modules.SerializersModule;
import kotlin.jvm.functions.Function1;

/**
 * Chart callbacks: every method takes a SerializersModule of positions, plus a config Serializer
 * or a formatter function.
 */
public interface ChartEventHandler {
    void onSelect(SerializersModule positions, SerializersModule allValues, Serializer config);

    void onHighlight(SerializersModule positions, Serializer config);

    void setXFormatter(SerializersModule positions, Function1 formatter);

    void setYFormatter(SerializersModule positions, Function1 formatter);

    void setMarkerFormatter(SerializersModule positions, Function1 formatter);
}
