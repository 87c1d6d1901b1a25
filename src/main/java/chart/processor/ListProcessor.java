/*
 * Base type that turns a list into a KSerializer; each subclass supplies process.
 */
package chart.processor;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class ListProcessor {
    public abstract KSerializer process(List list);
}
