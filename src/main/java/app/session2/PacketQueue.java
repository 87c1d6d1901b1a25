/*
 * Wraps a single ArrayDeque and adds no locking of its own.
 */
package app.session2;

import java.util.ArrayDeque;

public final class PacketQueue {
   public final ArrayDeque queue = new ArrayDeque();
}
