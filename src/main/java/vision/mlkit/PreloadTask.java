package vision.mlkit;

import M.l_2;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * The class is stateless, so the single INSTANCE can be shared.
 */
public final class PreloadTask implements Callable {

   public static final PreloadTask INSTANCE = new PreloadTask();

   @Override
   public final Object call() {
      // Reading the logger initializes MobileVisionBase.
      l_2 logger = MobileVisionBase.h;
      // Always returns null.
      return null;
   }
}
