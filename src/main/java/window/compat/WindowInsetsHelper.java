/*
 * Static wrappers over platform window-inset APIs. They build inset animation bounds and
 * animations, make the decor fit system windows, and set the system bar appearance, while init
 * does nothing. These platform classes exist only from API level 30, so callers must not reach
 * them on older devices.
 */
package window.compat;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void init() {
    }

    public static void enableDecorFitsSystemWindows(Window window) {
        // Passing true keeps the app's content inside the system bar insets instead of drawing
        // behind the bars.
        window.setDecorFitsSystemWindows(true);
    }

    /**
     * Only the bits inside the mask change. Passing 8 sets a light status bar and clears the light
     * navigation bar, 24 sets both, and 0 clears both.
     */
    public static void setSystemBarsLightStyle(WindowInsetsController controller, int appearance) {
        // Mask 24 covers the light status bar and light navigation bar flags.
        controller.setSystemBarsAppearance(appearance, 24);
    }
}
