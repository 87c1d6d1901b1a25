/*
 * Every click opens the VIP subscribe page with the source label "clicker_sound", with no login
 * check.
 */
package app.listeners;

import android.view.View;

import com.garlador.client.ui.training.ClickerSoundsViewModel;
import com.garlador.client.ui.vip.VIPActivity;

public final class ClickerSoundsVipClickListener implements View.OnClickListener {

    public ClickerSoundsViewModel clickerSoundsViewModel;

    @Override
    public void onClick(View view) {
        VIPActivity.openSubscribePage(view, "clicker_sound");
    }
}
