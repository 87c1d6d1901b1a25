package app.analytics;

import android.util.DisplayMetrics;

public abstract class DisplayUtils {
    /**
     * Must be set before any method runs, because every method reads it.
     */
    public static DisplayMetrics displayMetrics;

    public static float pxToDp(float context) {
        return context / displayMetrics.density;
    }

    public static int dpToPx(float dpValue) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dpValue * displayMetrics.density);
    }

    /**
     * Whether the screen's width-to-height ratio is above 0.75.
     */
    public static boolean isNarrowScreen() {
        // The cast forces float division, so 1080x1920 gives 0.5625 and returns false.
        return (float)displayMetrics.widthPixels / displayMetrics.heightPixels > 0.75;
    }
}
