/*
 * Sets up one page of a multi-page flow that shares a BCSMainViewModel. It places the divider
 * below the status bar and attaches listeners to the seek bar and the pager. It also watches the
 * view model's loading and save events. It then fills the ruler and the tip text with a weight.
 * That weight comes from the view model's weightText, read with the device locale. If that text is
 * missing or can't be read, it falls back to the shared SetWeightViewModel.weightDifference.
 */
package com.garlador.client.ui.testing;

import app.util.DeviceIdProvider;

import app.bcs.BcsStep2Observer;
import app.bcs.BcsStep2PageCallback;
import app.listener.CallbackAdapter;
import app.util3.AndroidUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.core.BindEnableFragment;
import com.garlador.client.databinding.FragmentBcsStep2Binding;

import java.text.NumberFormat;
import java.text.ParseException;

public class BCSStep2Fragment extends BindEnableFragment<FragmentBcsStep2Binding, BCSMainViewModel> {
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());

    @Override
    public final int getLayoutId() {
        return 2131558704;
    }

    @Override
    public final Class<BCSMainViewModel> getViewModelClass() {
        return BCSMainViewModel.class;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, group, bundle);
        // Only a maximum is set here, so 12.34 shows as "12.3" and 12.0 shows as "12" with no
        // trailing zero.
        numberFormat.setMaximumFractionDigits(1);
        binding.seekBar.setIndicatorTextFormat("${TICK_TEXT}");
        binding.seekBar.setOnSeekChangeListener(new CallbackAdapter(this, 5));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.divider.getLayoutParams();
        // Pushes the divider down by the status bar height so it sits below the status bar.
        params.topMargin = DeviceIdProvider.getStatusBarHeight();
        binding.pager.registerOnPageChangeCallback(new BcsStep2PageCallback(this));
        // Loading and save events use the same observer class, told apart by the second argument:
        // 0 here and 1 for the save event.
        viewModel.loadingEvent.observe(getViewLifecycleOwner(), new BcsStep2Observer(this, 0));
        String weight = viewModel.weightText;
        // This static value is overwritten by each SetWeightViewModel constructor, so the most
        // recently built one decides the fallback.
        float value = SetWeightViewModel.weightDifference;
        if (weight != null && !weight.isEmpty()) {
            try {
                // Parsing follows the locale, so "12,5" gives 12.5 where a comma is the decimal
                // mark. A failed parse keeps the fallback from above.
                value = numberFormat.parse(weight).floatValue();
            } catch (NullPointerException | ParseException ignored) {
            }
        }
        binding.ruleView.setCurrentValue(value);
        binding.tip.setText(numberFormat.format(value));
        // This observer is tied to the view, so it is removed when this fragment's view is
        // destroyed.
        viewModel.saveEvent.observe(getViewLifecycleOwner(), new BcsStep2Observer(this, 1));
        return view;
    }
}
