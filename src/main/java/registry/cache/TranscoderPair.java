package registry.cache;

import Q.k_2;

/**
 * Pairs a class with the {@link k_2} registered for it.
 */
public final class TranscoderPair {
   public final Class<?> dataClass;
   public final k_2 transcoder;

   /**
    * decodedClass is stored as dataClass, and no null check is made.
    */
   public TranscoderPair(
           Class<?> decodedClass, k_2 transcoder) {
      dataClass = decodedClass;
      this.transcoder = transcoder;
   }
}
