/*
 * Plain stand-in for the ML Kit check of which barcode scanner module the app carries, which is not
 * served under this name. Only the member the callers (app.chat.BindingCallback.provide) use,
 * written from them.
 */
package app.modules;

/** Which ML Kit barcode module is built into the app. */
public final class ModuleAvailability {
    /** Present only when the bundled (thick) barcode scanner library is packaged with the app. */
    static final String BUNDLED_BARCODE_DESCRIPTOR =
            "com.google.android.gms.dynamite.descriptors.com.google.mlkit.dynamite.barcode.ModuleDescriptor";

    private ModuleAvailability() {
    }

    /** True when the bundled barcode model ships in the app; false when the downloaded one is used. */
    public static boolean isThickClientAvailable() {
        try {
            Class.forName(BUNDLED_BARCODE_DESCRIPTOR, false, ModuleAvailability.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
