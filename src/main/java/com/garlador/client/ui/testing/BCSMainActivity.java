/*
 * Hosts the BCS test screen and binds its layout to BCSMainViewModel, placing the toolbar just
 * below the status bar with no title. Closing the screen builds a goal page URL from the view
 * model's pet id and, when present, its weight text. It opens that URL and then finishes this
 * activity.
 */
package com.garlador.client.ui.testing;

import app.util.DeviceIdProvider;

import app.session.UserSession;

import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.UrlRouter;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityBcsMainBinding;

public class BCSMainActivity extends ToolBarActivity<ActivityBcsMainBinding, BCSMainViewModel> {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bcs_main;
    }

    @Override
    public final Class<BCSMainViewModel> getViewModelClass() {
        return BCSMainViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar sits inside a ConstraintLayout, so its top margin is set to the status bar
        // height to keep it clear of the bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        applyWindowInsetPadding();
    }

    public void onClose(View view) {

        // The pet detail must already be loaded, either from the arguments or from the repository;
        // otherwise this dereference fails.
        long petId = viewModel.petDetail.getPetId();

        String weightText = viewModel.weightText;

        String url = UserSession.concat(petId, "https://www.garlador.com/app/testing/bcs/goal?petId=");

        // The weight is appended only when one is known; for example, with weightText "4.5" the
        // URL ends in "&weight=4.5".
        if (weightText != null) {
            url = StringAndMathUtils.concat(url, "&weight=", weightText);
        }

        UrlRouter.openAnimated(view, url);

        // Finishing after the navigation means the test screen is not left behind the goal page.
        finish();

    }


}
