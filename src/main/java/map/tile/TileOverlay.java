package map.tile;

import O8.d;
import O8.f;
import O8.j_2;
import O8.q_2;

import U8.h_2;
import U8.i_2;

import app.util3.n_2;

import app.pdf.content.c;

import java.io.IOException;
import java.io.InputStream;

/**
 * The accessors read and write entries of the wrapped q_2 dictionary, which is created with type
 * j_2.W1.
 */
public class TileOverlay extends c implements H8.a_2 {
   public final n_2 resources;

   public Y8.c layer;

   public TileOverlay(q_2 base) {
      super(base, j_2.W1);
      // resources is null here, so getResources builds its T8.i_2 with a null n_2.
      resources = null;
   }

   public TileOverlay(q_2 base, n_2 resources) {
      super(base, j_2.W1);
      this.resources = resources;
   }

   public TileOverlay(T8.c base) {
      super(base, j_2.W1);
      resources = null;
   }

   @Override
   public final h_2 b() {
      O8.a_2 array = (O8.a_2) ((q_2) d_3.e).B(j_2.N);
      if (array != null) {
         return new h_2(array);
      }
      // Returns null when the j_2.N entry is absent.
      return null;
   }

   public final void setTexture(h_2 texture) {
      i_2 ref = d_3;
      // A null texture goes through a separate call, so texture.d is never read on null.
      if (texture == null) {
         ((q_2) ref.e).M(j_2.N);
      } else {
         ((q_2) ref.e).P(j_2.N, texture.d);
      }
   }

   @Override
   public final InputStream c() throws IOException {
      return ((q_2) d_3.e).W(P8.h_2.b);
   }

   @Override
   public final t9.c a() {
      return t9.c.c(((q_2) d_3.e).B(j_2.b3));
   }

   public final void setTransform(E8.a_2 matrix) {
      O8.a_2 array = new O8.a_2();
      // matrix.b fills six values. Each is narrowed to float before it is stored, so any precision
      // beyond float is lost.
      double[] data = new double[6];
      matrix.b(data);

      for (int i = 0; i < 6; i++) {
         array.i(new f((float) data[i]));
      }
      ((q_2) d_3.e).P(j_2.b3, array);
   }

   @Override
   public final T8.i_2 getResources() {
      // There are three outcomes: a dictionary value gives resources bound to this overlay's n_2,
      // a present key with some other value gives an empty T8.i_2, and an absent key gives null.
      d dict = ((q_2) d_3.e).v(j_2.k4);
      if (dict != null) {
         return new T8.i_2(dict, resources);
      } else if (((q_2) d_3.e).f.containsKey(j_2.k4)) {
         // the key is present without a dictionary value, return an empty resource object
         return new T8.i_2();
      }
      return null;
   }
}
