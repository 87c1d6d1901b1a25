package vision.mlkit;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

/**
 * The class is stateless, so the single INSTANCE can be shared.
 */
public final class PreloadTask implements Callable {

   public static final PreloadTask INSTANCE = new PreloadTask();

   @Override
   public final Object call() {
      // Initializes MobileVisionBase (its static logger) ahead of first use.
      try {
         Class.forName(MobileVisionBase.class.getName(), true, MobileVisionBase.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         // MobileVisionBase is linked into this class, so it is always found.
         throw new IllegalStateException(e);
      }
      // Always returns null.
      return null;
   }
}
