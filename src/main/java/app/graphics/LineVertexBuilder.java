package app.graphics;

import chart.data.ChartDataSet;
import chart.data.ChartEntry;

/**
 * Holds the vertices of the entries of a data set, four values (left, top, right, bottom) per entry.
 */
public final class LineVertexBuilder {

   /**
    * The array used to store the values that will be rendered. It is reused on every fill.
    */
   public final float[] vertices;

   /**
    * Next write position inside {@link #vertices}.
    */
   public int writeIndex = 0;

   /**
    * Width of each entry's bar, in the same units as entry.x. Half goes on each side of x. Starts
    * at 1.
    */
   public float lineWidth;

   /**
    * @param bufferSize the size of the buffer
    */
   public LineVertexBuilder(int bufferSize, boolean valuesChanged) {
      // Must hold four values per non-null entry, or fillVertices runs past the end of the array.
      this.vertices = new float[bufferSize];
      this.lineWidth = 1f;
   }

   /**
    * Fills the values into {@link #vertices}.
    */
   public void fillVertices(final ChartDataSet set) {
      final int count = (set.entries.size() * 1);
      // Half the width. With lineWidth 1 and x = 5, left is 4.5 and right is 5.5.
      final float value = lineWidth / 2f;
      ChartEntry entry;
      float y, top, bottom;

      for (int i = 0; i < count; i++) {
         entry = set.getEntryAt(i);

         // Null entries write nothing, so later entries move up. Slots past the last write keep
         // values from the previous fill.
         if (entry == null) {
            continue;
         }

         float x = entry.x;
         float left = x - value;
         float right = x + value;

         y = entry.y;

         // Only one side leaves zero. y = 3 gives top 3, bottom 0; y = -3 gives top 0, bottom -3.
         top = y >= 0f ? y : 0f;
         bottom = y <= 0f ? y : 0f;

         top *= 1;
         bottom *= 1;

         vertices[writeIndex++] = left;
         vertices[writeIndex++] = top;
         vertices[writeIndex++] = right;
         vertices[writeIndex++] = bottom;
      }

      // Reset index to draw from the beginning.
      writeIndex = 0;
   }

}
