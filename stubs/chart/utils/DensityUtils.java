// Stand-in for the chart library (MPAndroidChart, under the tree's chart.* names): dp conversion.
package chart.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtils {
    public static DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

    private DensityUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * displayMetrics.density;
    }
}
