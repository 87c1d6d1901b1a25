package chart.processor;

import common.EmptyValue;

public abstract class Defaults {
    public static final ConfigService defaults;

    static {
        // Built once at class load: five EmptyValue instances and false, shared by every user of
        // defaults.
        defaults = new ConfigService(
                EmptyValue.INSTANCE,
                EmptyValue.INSTANCE,
                EmptyValue.INSTANCE,
                EmptyValue.INSTANCE,
                EmptyValue.INSTANCE,
                false
        );
    }
}
