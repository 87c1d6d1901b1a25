/*
 * Abstract source of a Random, built through RandomFactory's int constructor.
 */
package util.random;

import java.util.Random;

public abstract class RandomProvider extends RandomFactory {

   public abstract Random getRandom();

   public RandomProvider() {
      super(0);
   }
}
