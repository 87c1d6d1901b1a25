/*
 * Click listener for a popup with two choices. Action 0 opens the scan screen, and any other
 * action opens the subscribe page tagged "add_pet". Both branches then post a TaskRunnable with
 * code 19 for the popup after 400 ms, so the popup takes the same follow-up path whichever page
 * was opened.
 */
package ui.widget;

import android.os.Handler;
import android.view.View;

import app.ui.popups.ConfigurablePopup;
import post.ui.TaskRunnable;

import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.vip.VIPActivity;

public final class ScanOrVipClickListener implements View.OnClickListener {
    public final ConfigurablePopup dialog;
    public final int action;

    public ScanOrVipClickListener(ConfigurablePopup dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {

        switch (action) {
            case 0:
                ConfigurablePopup dialog = this.dialog;
                ScanActivity.open(widget);
                // The Handler uses the calling thread's looper, which for a click callback is the
                // main thread.
                new Handler().postDelayed(new TaskRunnable(dialog, 19), 400L);
                break;
            default:
                dialog = this.dialog;
                VIPActivity.openSubscribePage(widget, "add_pet");
                new Handler().postDelayed(new TaskRunnable(dialog, 19), 400L);
        }

    }

}
