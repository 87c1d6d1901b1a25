/*
 * Activity showing the stay-with-me view for a pet, backed by StayWithMeItemModel, which reads the
 * pet from saved state. onCreate pushes the toolbar below the status bar by setting its top margin
 * to the status bar height, and hides the action bar title.
 */
package com.garlador.client.ui.family;

import app.util.DeviceIdProvider;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityStayWithMeBinding;

public class StayWithMeActivity extends ToolBarActivity<ActivityStayWithMeBinding, StayWithMeItemModel> {
    public static final int DEFAULT_TYPE = 0;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_stay_with_me;
    }

    @Override
    public final Class<StayWithMeItemModel> getViewModelClass() {
        return StayWithMeItemModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the toolbar's parent is a ConstraintLayout; the margin is changed in
        // place on the existing params object.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        int statusBarHeight = DeviceIdProvider.getStatusBarHeight();
        params.topMargin = statusBarHeight;

        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
}
