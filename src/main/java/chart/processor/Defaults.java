package chart.processor;

import java.util.Collections;
import serialmodule.SerializerModule;

public abstract class Defaults {
    public static final SerializerModule defaults;

    static {
        // Built once at class load: five empty maps and false, shared by every user of
        // defaults.
        defaults = new SerializerModule(
                Collections.emptyMap(),
                Collections.emptyMap(),
                Collections.emptyMap(),
                Collections.emptyMap(),
                Collections.emptyMap(),
                false
        );
    }
}
