/*
 * Click listener for a popup. Action 0 opens the subscribe page tagged "pet_tarot" and then posts
 * a TaskRunnable with code 21 for the popup after 400 ms. Any other action dismisses the popup
 * immediately.
 */
package ui.widget;

import android.os.Handler;
import android.view.View;

import app.ui.popups.ConfigurablePopup;
import post.ui.TaskRunnable;

import com.garlador.client.ui.vip.VIPActivity;

public final class PetTarotClickListener implements View.OnClickListener {
    public final ConfigurablePopup dialog;
    public final int action;

    public PetTarotClickListener(ConfigurablePopup dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {

        switch (action) {
            case 0:
                ConfigurablePopup dialog = this.dialog;
                VIPActivity.openSubscribePage(widget, "pet_tarot");
                // new Handler() binds to the calling thread's looper, which for a click callback
                // is the main thread.
                new Handler().postDelayed(new TaskRunnable(dialog, 21), 400L);
                break;
            default:
                this.dialog.dismiss();
        }

    }

}
