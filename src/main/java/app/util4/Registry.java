/*
 * Holds one static, raw-typed, unsynchronized HashMap shared process-wide.
 */
package app.util4;

import java.util.HashMap;

public abstract class Registry {

    public static final HashMap CACHE = new HashMap<>();

}
