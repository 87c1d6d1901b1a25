package http.async;

import java.net.Proxy;

// Maps each proxy type's ordinal to its case number in switches over Proxy.Type.
public abstract class ProxyTypes {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] cases = new int[Proxy.Type.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0, the
        // default case.
        try {
            cases[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = cases;
    }
}
