/*
 * Holds routes in insertion order and ignores duplicates; the set is raw, so any object can be
 * added.
 */
package http.async;

import java.util.LinkedHashSet;

public final class FailedRoutes {

    public final LinkedHashSet routes = new LinkedHashSet<>();

}
