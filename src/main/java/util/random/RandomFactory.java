package util.random;

public abstract class RandomFactory {

   /**
    * Chosen once when the class loads, and every caller shares this one instance.
    */
   public static final RandomProvider INSTANCE;

   static {
      // Pick the implementation by platform version; an unknown version counts as 34 or newer.
      Integer sdkVersion = SdkVersion.VALUE;
      INSTANCE = sdkVersion != null && sdkVersion.intValue() < 34 ?
              new FallbackRandomProvider() :
              new PlatformRandomProvider();
   }

   public RandomFactory() {}

   /**
    * The int argument is ignored. Both constructors do nothing.
    */
   public RandomFactory(int i) {}
}
