/*
 * A final TileOverlay whose single constructor passes the stream and resource cache to its parent.
 */
package map.tile;

import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.ResourceCache;

public final class FixedTileOverlay extends TileOverlay {

   public FixedTileOverlay(COSStream base, ResourceCache resources) {
      super(base, resources);
   }
}
