package map.tile;

import O8.q_2;

import app.util3.n_2;

/**
 * Exposes only the constructor that takes resources and adds no behaviour.
 */
public final class FixedTileOverlay extends TileOverlay {

   public FixedTileOverlay(q_2 base, n_2 resources) {
      super(base, resources);
   }
}
