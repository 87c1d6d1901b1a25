/*
 * Plain stand-in for the on-device telemetry of the ML Kit barcode scanner, which is not served
 * under these names. Only the members the callers (ad.async.MultiTask kind 17) use, written from
 * them. Nothing is sent anywhere: logged events go to logcat.
 */
package app.analytics;

import java.util.Objects;

/** The detector settings latencies are grouped by. */
public final class DetectorOptions {
    public final int formats;

    public DetectorOptions(int formats) {
        this.formats = formats;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetectorOptions && ((DetectorOptions) other).formats == formats;
    }

    @Override
    public int hashCode() {
        return Objects.hash(formats);
    }

    @Override
    public String toString() {
        return "DetectorOptions{formats=" + formats + "}";
    }
}
