/*
 * Stores a two-dimensional grid of bits packed into one int array, row after row, with each row
 * padded to whole 32-bit words. get finds a bit from its word offset and shift, and clone, equals,
 * hashCode and toString all work from the same four fields.
 */
package app.bits;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {

   public final int width;
   public final int height;
   public final int rowSize;
   public final int[] bits;

   public BitMatrix(int width, int height) {
      if (width < 1 || height < 1) {
         throw new IllegalArgumentException("Both dimensions must be greater than 0");
      }
      this.width = width;
      this.height = height;
      // Rounds the width up to whole words, so a width of 40 gives 2 ints per row and a width of
      // 32 gives 1.
      this.rowSize = (width + 31) / 32;
      bits = new int[rowSize * height];
   }

   /**
    * Keeps the given array as is, with no size or dimension check, so callers must supply rowSize
    * * height ints laid out like the first constructor's.
    */
   public BitMatrix(int width, int height, int rowSize, int[] bits) {
      this.width = width;
      this.height = height;
      this.rowSize = rowSize;
      this.bits = bits;
   }

   /**
    * <p>Gets the requested bit.</p>
    *
    * @param x The horizontal component (i.e. which column)
    * @param y The vertical component (i.e. which row)
    * @return value of given bit in matrix
    */
   public boolean get(int x, int y) {
      // With rowSize 2, get(33, 1) reads int 1*2+1 = 3 and tests bit 1 of it, since the lowest bit
      // of each word is the first of its 32 columns.
      int offset = y * rowSize + (x / 32);
      return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
   }

   @Override
   public Object clone() {
      return new BitMatrix(width, height, rowSize, bits.clone());
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof BitMatrix)) {
         return false;
      }
      BitMatrix other = (BitMatrix) o;
      return width == other.width && height == other.height && rowSize == other.rowSize &&
              Arrays.equals(bits, other.bits);
   }

   @Override
   public int hashCode() {
      int hash = width;
      hash = 31 * hash + width;
      hash = 31 * hash + height;
      hash = 31 * hash + rowSize;
      hash = 31 * hash + Arrays.hashCode(bits);
      return hash;
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(height * (width + 1));
      for (int y = 0; y < height; y++) {
         for (int x = 0; x < width; x++) {
            result.append(get(x, y) ? "X " : "  ");
         }
         result.append("\n");
      }
      return result.toString();
   }
}
