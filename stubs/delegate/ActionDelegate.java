// Stand-in for the ad action delegate that the tarot shuffle flow wakes before reshuffling (the
// vendor's class is not served by any registry). It is a process-wide singleton created on first
// use; with no ad SDK present it holds no ad, so waking it changes nothing else.
package delegate;

public final class ActionDelegate {

    private static volatile ActionDelegate instance;

    private ActionDelegate() {
    }

    public static ActionDelegate getInstance() {
        if (instance == null) {
            synchronized (ActionDelegate.class) {
                if (instance == null) {
                    instance = new ActionDelegate();
                }
            }
        }
        return instance;
    }
}
