/*
 * Static lookup table filled once at class initialization, mapping four AssemblePushType constants
 * to handlers, each key getting its own H0 instance.
 */
package app.push.receiver;

import com.xiaomi.push.service.H0;

import java.util.HashMap;

public abstract class PushPlatformRegistry {

    public static final HashMap handlers;

    static {
        handlers = new HashMap();

        handlers.put(AssemblePushType.ASSEMBLE_PUSH_HUAWEI, new H0());
        handlers.put(AssemblePushType.ASSEMBLE_PUSH_FCM, new H0());
        handlers.put(AssemblePushType.ASSEMBLE_PUSH_COS, new H0());
        handlers.put(AssemblePushType.ASSEMBLE_PUSH_FTOS, new H0());
    }
}
