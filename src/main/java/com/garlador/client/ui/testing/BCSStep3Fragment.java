/*
 * Builds a page of the same flow on a BCSMainViewModel. Beyond what the base class sets up, it
 * only moves the divider down by the status bar height.
 */
package com.garlador.client.ui.testing;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentBcsStep3Binding;

public class BCSStep3Fragment extends BindEnableFragment<FragmentBcsStep3Binding, BCSMainViewModel> {

    @Override
    public final Class<BCSMainViewModel> getViewModelClass() {
        return BCSMainViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558705;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        // The base call runs first and the binding is only read after it.
        View view = super.onCreateView(layoutInflater, group, bundle);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
        params.topMargin = DeviceIdProvider.getStatusBarHeight();
        return view;
    }
}
