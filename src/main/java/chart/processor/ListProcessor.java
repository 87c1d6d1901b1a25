package chart.processor;

import java.util.List;

import serialization.Serializer;

public abstract class ListProcessor {
    /**
     * Subclasses decide how a list becomes a Serializer; LambdaListProcessor delegates to a
     * function.
     */
    public abstract Serializer process(List list);
}
