package app.analytics;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Screen facts read from the window manager.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * The current display rotation as a Surface.ROTATION_* value (0 to 3); ROTATION_0 when the
     * context has no window manager.
     */
    public static int getRotation(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return manager == null ? Surface.ROTATION_0 : manager.getDefaultDisplay().getRotation();
    }
}
