package registry.cache;

import S.k_2;
import S.z_2;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
   // Shared placeholder path typed on Object.
   public static final z_2 EMPTY =
           new z_2(Object.class, Object.class, Object.class,
                   Collections.singletonList(new k_2(Object.class, Object.class, Object.class,
                           Collections.emptyList(), new e0.c(0), null)), null);

   /**
    * Both fields are raw-typed, so their contents are not type-checked at compile time.
    */
   public final ArrayMap cache = new ArrayMap<>();
   /**
    * The reference starts out null.
    */
   public final AtomicReference pending = new AtomicReference<>();
}
