package vision.mlkit;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PreloadComponent implements OnFailureListener, ComponentFactory {
   /**
    * These are two distinct instances. The class holds no state, so they behave identically.
    */
   public static final PreloadComponent INSTANCE = new PreloadComponent();
   public static final PreloadComponent PRELOAD_INSTANCE = new PreloadComponent();
   /**
    * The vision base's logger: tag "MobileVisionBase", no message prefix.
    */
   public static final GmsLogger LOGGER = new GmsLogger("MobileVisionBase", "");

   @Override
   public Object create(ComponentContainer componentContainer) {
      Set implementations = componentContainer.setOf(MultiFlavorDetectorCreator.Registration.class);
      PreloadComponent component = new PreloadComponent();
      new HashMap<>();
      new HashMap<>();
      // Only an empty set of detector registrations returns a new instance.
      Iterator iterator = implementations.iterator();
      if (iterator.hasNext()) {
         // Any registered implementation is rejected.
         iterator.next();
         throw new ClassCastException();
      }
      return component;
   }

   @Override
   public void onFailure(Exception e) {
      // The logger writes only when Log.ERROR is loggable for its tag.
      LOGGER.e("MobileVisionBase", "Error preloading model resource", e);
   }
}
