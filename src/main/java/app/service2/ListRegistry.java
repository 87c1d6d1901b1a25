/*
 * Holds one static thread-safe list shared by every caller of this class.
 */
package app.service2;

import app.util4.Bootstrap;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListRegistry extends Bootstrap {

    public static final CopyOnWriteArrayList sharedList = new CopyOnWriteArrayList();
}
