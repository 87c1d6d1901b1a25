package app.bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {

   public int[] bits;
   public int size;

   public BitArray() {
      this.size = 0;
      this.bits = new int[1];
   }

   // Leaves the fields unset; clone() fills them in.
   public BitArray(int size) {
   }

   /**
    * @param i bit to get
    * @return true iff bit i is set
    */
   public boolean getBit(int i) {
      // Bits fill each int from its lowest bit. For example, i = 37 reads word 1, bit 5.
      return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
   }

   /**
    * @return the number of bytes needed to hold the bits of this bit array
    */
   public int getSizeInBytes() {
      // Rounds up to whole bytes. For example, 9 bits need 2 bytes.
      return (size + 7) / 8;
   }

   public void ensureCapacity(int size) {
      if (size > bits.length * 32) {
         // Grows to exactly the number of ints needed, with no spare room. For example, size 33
         // gives 2 ints.
         int[] newBits = new int[(size + 31) / 32];
         System.arraycopy(bits, 0, newBits, 0, bits.length);
         bits = newBits;
      }
   }

   /**
    * @param value {@code true} for a one, {@code false} for a zero
    */
   public void appendBit(final boolean value) {
      // A false bit only advances size, so any bits past size must already be zero.
      ensureCapacity(size + 1);
      if (value) {
         int index = size / 32;
         bits[index] |= (1 << (size & 0x1F));
      }
      size++;
   }

   /**
    * Appends the least-significant bits, from value, in order from most-significant to
    * least-significant. For example, appending 6 bits from 0x000001E will append the bits
    * 0, 1, 1, 1, 1, 0 in that order.
    *
    * @param value {@code int} containing bits to append
    * @param numBits bits from value to append
    */
   public void appendBits(int value, int numBits) {
      if (numBits < 0 || numBits > 32) {
         throw new IllegalArgumentException("Num bits must be between 0 and 32");
      }
      // Capacity is secured once for the whole run. With numBits 0, nothing is appended.
      ensureCapacity(size + numBits);
      for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
         appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
      }
   }

   @Override
   public Object clone() {
      int[] bitsClone = bits.clone();
      // This constructor sets no fields, so both must be assigned here before returning.
      BitArray result = new BitArray(0);
      result.bits = bitsClone;
      result.size = size;
      return result;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof BitArray)) {
         return false;
      }
      BitArray other = (BitArray) o;
      return size == other.size && Arrays.equals(bits, other.bits);
   }

   @Override
   public int hashCode() {
      return 31 * size + Arrays.hashCode(bits);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(size + (size / 8) + 1);
      for (int i = 0; i < this.size; i++) {
         // A space goes before every group of 8 bits, including the first one.
         if ((i & 0x07) == 0) {
            result.append(' ');
         }
         result.append(getBit(i) ? 'X' : '.');
      }
      return result.toString();
   }
}
