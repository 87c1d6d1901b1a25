/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.mlmodel;

/** Options of the barcode model in use. */
public class ModelOptions {
    public final boolean useThickModel;

    public ModelOptions(boolean useThickModel) {
        this.useThickModel = useThickModel;
    }
}
