package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Hands out the platform's per-thread generator, used where the platform's ThreadLocalRandom is
 * trusted (API 34 and newer, or off Android).
 */
public final class PlatformRandomProvider extends RandomProvider {
   @Override
   public Random getRandom() {
      return ThreadLocalRandom.current();
   }
}
