package holder;

import java.util.HashMap;

/**
 * A map being filled in; ViewCallbackHandler keeps a read-only copy of it.
 */
public final class MapHolder {
    public final HashMap map = new HashMap();
}
