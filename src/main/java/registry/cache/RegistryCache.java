/*
 * Holds shared registry state: a raw-typed ArrayMap cache, a raw AtomicReference for a pending
 * value, and EMPTY. EMPTY is a LoadPath over Object whose single DecodePath has no decoders and a
 * unit transcoder.
 */
package registry.cache;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryCache {
   // Shared placeholder path typed on Object.
   public static final LoadPath EMPTY =
           new LoadPath(Object.class, Object.class, Object.class,
                   Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                           Collections.emptyList(), new UnitTranscoder(), null)), null);

   public final ArrayMap cache = new ArrayMap<>();
   public final AtomicReference pending = new AtomicReference<>();
}
