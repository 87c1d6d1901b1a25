package util.random;

import java.util.Random;

/**
 * Keeps one plain Random per thread, used on platform versions below 34 instead of the platform's
 * ThreadLocalRandom.
 */
public final class FallbackRandomProvider extends RandomProvider {
   private final ThreadLocal<Random> perThread = new ThreadLocal<Random>() {
      @Override
      protected Random initialValue() {
         return new Random();
      }
   };

   @Override
   public Random getRandom() {
      return perThread.get();
   }
}
