package app.os;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/**
 * One shared handler on the main looper, created on first use. Its messages are asynchronous, so
 * they are not held back by a sync barrier while the UI waits for the next frame.
 */
public final class MainHandlerProvider {
    private static volatile Handler handler;

    private MainHandlerProvider() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (MainHandlerProvider.class) {
                if (handler == null) {
                    handler = HandlerCompat.createAsync(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
