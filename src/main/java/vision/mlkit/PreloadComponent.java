package vision.mlkit;

import H2.s_2;

import M.l_2;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PreloadComponent implements OnFailureListener, H2.c {
   /**
    * These are two distinct instances. The class holds no state, so they behave identically.
    */
   public static final PreloadComponent INSTANCE = new PreloadComponent();
   public static final PreloadComponent PRELOAD_INSTANCE = new PreloadComponent();

   @Override
   public Object l(s_2 componentContainer) {
      Set implementations = componentContainer.c(h3.b_2.class);
      PreloadComponent component = new PreloadComponent();
      new HashMap<>();
      new HashMap<>();
      // Only an empty set of h3.b_2 implementations returns a new instance.
      Iterator iterator = implementations.iterator();
      if (iterator.hasNext()) {
         // Any registered implementation is rejected.
         iterator.next();
         throw new ClassCastException();
      }
      return component;
   }

   @Override
   public void onFailure(Exception e) {
      l_2 logger = MobileVisionBase.h;
      // 6 is Log.ERROR. The message is formatted through the logger only when that level is
      // loggable.
      if (Log.isLoggable(logger.b, 6)) {
         Log.e("MobileVisionBase", logger.a("Error preloading model resource"), e);
      }
   }
}
