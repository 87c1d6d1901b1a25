package registry.cache;

import com.bumptech.glide.load.Encoder;

/**
 * Pairs a data class with the Encoder registered for it. Neither field can be reassigned.
 */
public final class ClassFactoryPair {
   public final Class<?> dataType;
   public final Encoder factory;

   public ClassFactoryPair(Class<?> dataTypeClass, Encoder factory) {
      dataType = dataTypeClass;
      this.factory = factory;
   }
}
