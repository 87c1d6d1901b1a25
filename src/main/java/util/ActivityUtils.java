package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.LinkedList;

/**
 * Tracks the app's live activities, most recent first, and whether the app is in the background
 * (no activity started). Registered by the application at start.
 */
public final class ActivityUtils implements Application.ActivityLifecycleCallbacks {

    public static final ActivityUtils INSTANCE = new ActivityUtils();

    /** Live activities, the most recently created or shown first. */
    public final LinkedList<Activity> activityList = new LinkedList<>();

    /** True while no activity of the app is started. */
    public boolean background;

    private int startedCount;

    private ActivityUtils() {
    }

    /**
     * The process's ActivityThread, read through ActivityThread.currentActivityThread(), or null
     * when it cannot be reached.
     */
    public static Object getActivityThread() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method current = threadClass.getMethod("currentActivityThread");
            return current.invoke(null);
        } catch (Exception e) {
            CookieJoiner.logError(e, new StringBuilder("getActivityThread: "), "UtilsActivityLifecycle");
            return null;
        }
    }

    private void moveToFront(Activity activity) {
        activityList.remove(activity);
        activityList.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToFront(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        background = false;
        moveToFront(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToFront(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        // A configuration change stops and restarts the activity without leaving the foreground.
        if (!activity.isChangingConfigurations()) {
            background = startedCount == 0;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
    }
}
