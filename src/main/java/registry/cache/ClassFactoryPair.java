package registry.cache;

import Q.b_2;

/**
 * Pairs a data class with the b_2 registered for it. Neither field can be reassigned.
 */
public final class ClassFactoryPair {
   public final Class<?> dataType;
   public final b_2 factory;

   public ClassFactoryPair(Class<?> dataTypeClass, b_2 factory) {
      dataType = dataTypeClass;
      this.factory = factory;
   }
}
