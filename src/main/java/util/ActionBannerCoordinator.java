package util;

import java.util.ArrayList;

/**
 * App-wide cache of loaded feed ads (TTFeedAd), shared by the post lists so ads survive a screen
 * being recreated. loadTime is when the cached ads were loaded; screens destroy ads older than
 * five minutes.
 */
public final class ActionBannerCoordinator {
    private static volatile ActionBannerCoordinator instance;

    public long loadTime;
    public final ArrayList feedAds = new ArrayList();

    private ActionBannerCoordinator() {
    }

    public static ActionBannerCoordinator getInstance() {
        if (instance == null) {
            synchronized (ActionBannerCoordinator.class) {
                if (instance == null) {
                    instance = new ActionBannerCoordinator();
                }
            }
        }
        return instance;
    }
}
