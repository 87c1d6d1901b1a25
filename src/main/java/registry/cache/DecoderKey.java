/*
 * Bundles a ResourceDecoder with an input class and an output class. The constructor takes the
 * classes first and the decoder last, and no field can be reassigned.
 */
package registry.cache;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Pairs a decoder with its input and output classes.
 */
public final class DecoderKey {
   public final ResourceDecoder decoder;
   public final Class<?> inputClass;
   public final Class<?> outputClass;

   public DecoderKey(
           Class<?> inputClass,
           Class<?> outputClass,
           ResourceDecoder decoder) {
      this.inputClass = inputClass;
      this.outputClass = outputClass;
      this.decoder = decoder;
   }
}
