/*
 * Plain holder for one BLE packet: id, type, subtype, index and raw bytes.
 */
package app.session2;

public final class BlePacket {
   public int id;
   public int type;
   public int subType;
   public int index;
   public byte[] data;
}
