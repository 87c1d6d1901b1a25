/*
 * Screen showing clicker tips, opened from the main clicker screen's toolbar and backed by a view
 * model with no members of its own.
 */
package com.garlador.client.ui.training;

import android.view.View;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityClickerTipBinding;

import app.analytics.UrlRouter;

public class ClickerTipActivity extends ToolBarActivity<ActivityClickerTipBinding, ClickerTipViewModel> {

    public static void open(View sender) {
        // Routes to this screen through the app's URL router, animated from the sender view.
        UrlRouter.openAnimated(sender, "https://www.garlador.com/app/training/clicker/tip");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_clicker_tip;
    }

    @Override
    public final Class<ClickerTipViewModel> getViewModelClass() {
        return ClickerTipViewModel.class;
    }

}
