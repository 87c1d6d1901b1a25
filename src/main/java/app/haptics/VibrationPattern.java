package app.haptics;

import android.os.Build;
import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * Vibration effects for API 26 and above; callers on older versions vibrate for a plain duration
 * instead.
 */
public final class VibrationPattern {
    private VibrationPattern() {
    }

    /** One 200 ms pulse at the device's default strength, the same length as the pre-26 fallback. */
    @RequiresApi(Build.VERSION_CODES.O)
    public static VibrationEffect createEffect() {
        return VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
