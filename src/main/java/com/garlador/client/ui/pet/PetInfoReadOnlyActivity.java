/*
 * Read-only profile screen over the add-pet step view model; it hides the toolbar title, draws
 * edge to edge with a dark status bar, and pushes the content, toolbar and avatar down by the
 * status bar height so that they clear it.
 */
package com.garlador.client.ui.pet;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityPetInfoReadOnlyBinding;

import app.util.DeviceIdProvider;

public class PetInfoReadOnlyActivity extends ToolBarActivity<ActivityPetInfoReadOnlyBinding, AddPetStepViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_info_read_only;
    }

    @Override
    public final Class<AddPetStepViewModel> getViewModelClass() {
        return AddPetStepViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        setEdgeToEdgeLayout();
        setDarkStatusBar();
        applyWindowInsetPadding();

        // move the views below the status bar
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        // Each margin grows by the status bar height on top of its layout value; for a 24 px bar,
        // a 16 px margin becomes 40 px.
        params.topMargin += DeviceIdProvider.getStatusBarHeight();

        params = (ConstraintLayout.LayoutParams) binding.toolbar.getLayoutParams();
        params.topMargin += DeviceIdProvider.getStatusBarHeight();

        params = (ConstraintLayout.LayoutParams) binding.avatarImage.getLayoutParams();
        params.topMargin += DeviceIdProvider.getStatusBarHeight();
    }
}
