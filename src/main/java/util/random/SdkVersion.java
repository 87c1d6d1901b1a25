package util.random;

/**
 * The Android platform version, read by reflection so that the class also loads off Android;
 * null when there is no android.os.Build.VERSION to read.
 */
final class SdkVersion {
   static final Integer VALUE = read();

   private SdkVersion() {}

   private static Integer read() {
      try {
         Object v = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
         if (v instanceof Integer && ((Integer) v).intValue() > 0) {
            return (Integer) v;
         }
      } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
         // not on Android: the version is unknown
      }
      return null;
   }
}
