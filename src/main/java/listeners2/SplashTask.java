/*
 * Runnable that performs one SplashActivity step picked by action: 0 finishes the activity, 1
 * checks for an upgrade before opening, and any other value checks login before opening.
 */
package listeners2;

import com.garlador.client.ui.SplashActivity;

public final class SplashTask implements Runnable {

    public final int action;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                activity.checkUpgradeThenOpen();
                break;
            }
            default: {
                activity.checkLoginThenOpen();
                break;
            }
        }
    }

}
