package registry.cache;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Pairs a class with the {@link ResourceEncoder} registered for it.
 */
public final class TranscoderPair {
   public final Class<?> dataClass;
   public final ResourceEncoder transcoder;

   /**
    * decodedClass is stored as dataClass, and no null check is made.
    */
   public TranscoderPair(
           Class<?> decodedClass, ResourceEncoder transcoder) {
      dataClass = decodedClass;
      this.transcoder = transcoder;
   }
}
