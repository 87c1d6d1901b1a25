/*
 * Stand-in for part of the Xiaomi push client, merged into the app but part of a push service
 * that is not rebuilt here. Only the members the app calls, written from its callers. No push
 * connection is made on this device.
 */
package app.netstats;

import android.content.Context;

/**
 * Periodic job that syncs the push configuration again every delay seconds.
 */
public class RetryTask extends NamedTask {
    public int delay;
    public Context context;

    @Override
    public String getName() {
        return "retry_sync_config";
    }

    @Override
    public void run() {
        if (context != null) {
            PushUtils.syncConfig(context);
        }
    }
}
