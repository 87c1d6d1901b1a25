/*
 * Table indexed by Proxy.Type ordinal: DIRECT maps to 1 and other types to 0; the catch leaves
 * DIRECT at 0 if that constant is absent at run time.
 */
package app.proxy;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
