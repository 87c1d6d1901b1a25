/*
 * Shows the first step of the BCS test on the same BCSMainViewModel type as the main screen; its
 * only wiring sends start-button clicks to a ViewClickDispatcher built with this fragment and code
 * 8.
 */
package com.garlador.client.ui.testing;

import app.businesscard.ViewClickDispatcher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlador.client.R;
import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentBcsStep1Binding;

public class BCSStep1Fragment extends BindEnableFragment<FragmentBcsStep1Binding, BCSMainViewModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bcs_step1;
    }

    @Override
    public final Class<BCSMainViewModel> getViewModelClass() {
        return BCSMainViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        binding.startButton.setOnClickListener(new ViewClickDispatcher(this, 8));

        return view;

    }


}
