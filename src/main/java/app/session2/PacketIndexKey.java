/*
 * Extracts a BlePacket's subType as an int key; the argument must be a BlePacket.
 */
package app.session2;

import java.util.function.ToIntFunction;

public final class PacketIndexKey implements ToIntFunction {
   @Override
   public final int applyAsInt(Object packet) {
      return ((BlePacket)packet).subType;
   }
}
