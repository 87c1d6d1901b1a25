package app.rating;

import android.os.Handler;
import android.os.Looper;

/**
 * The in-app review flow: requests review info through its manager (the in-app review
 * manager) and launches the review dialog, whose result comes back on the main-thread handler.
 */
public final class ReviewFlow {
    public final Object manager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewFlow(Object manager) {
        this.manager = manager;
    }
}
