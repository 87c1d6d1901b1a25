package chart.processor;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;

public final class LambdaListProcessor extends ListProcessor {
    public final Function1 transform;

    /**
     * Keeps the given function; process passes each list to it unchanged.
     */
    public LambdaListProcessor(Function1 transform) {
        this.transform = transform;
    }

    @Override
    public final KSerializer process(List list) {
        // The result is cast, so a function returning anything but a KSerializer throws
        // ClassCastException here.
        return (KSerializer) this.transform.invoke(list);
    }
}
