package registry.cache;

import Q.j_2;

/**
 * Pairs a decoder with its input and output classes.
 */
public final class DecoderKey {
   public final j_2 decoder;
   public final Class<?> inputClass;
   public final Class<?> outputClass;

   /**
    * The parameter order (input, output, decoder) differs from the field order. Swapping input and
    * output still compiles.
    */
   public DecoderKey(
           Class<?> inputClass,
           Class<?> outputClass,
           j_2 decoder) {
      this.inputClass = inputClass;
      this.outputClass = outputClass;
      this.decoder = decoder;
   }
}
