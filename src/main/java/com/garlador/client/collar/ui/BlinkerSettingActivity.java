/*
 * Runs the blinker settings screen. onCreate attaches a property callback to the view model, and
 * onDestroy removes it before the superclass teardown. Each onResume sends a DeviceStatusCommand
 * to the device addressed by the view model's mac and hands the reply to a ResponseHandler. Night
 * mode follows the intent's "m" extra.
 */
package com.garlador.client.collar.ui;

import app.ui.popups.ConfigurablePopup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.garlador.client.collar.databinding.ActivityBlinkerSettingBinding;
import com.garlador.client.core.ToolBarActivity;

import app.session2.DeviceManager;
import app.session2.ResponseHandler;

import app.event.DeviceStatusCommand;

import app.collar.listeners.BatteryOptimizationCallback;

/**
 * Blinker settings screen.
 */
public class BlinkerSettingActivity extends ToolBarActivity<ActivityBlinkerSettingBinding, BlinkerSettingViewModel> {


    public static final int DEFAULT_MODE = 0;

    public final BatteryOptimizationCallback propertyCallback = new BatteryOptimizationCallback(this);

    public ConfigurablePopup binder;

    @Override
    public final Class<BlinkerSettingViewModel> getViewModelClass() {
        return BlinkerSettingViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558446;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel.addOnPropertyChangedCallback(propertyCallback);
    }

    @Override
    public final void onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();


        // Sent on every resume, not only at creation, so returning to the screen asks the device
        // for its status again.
        DeviceManager.getInstance().sendCommand(this, viewModel.mac, new DeviceStatusCommand(), new ResponseHandler(this, 2));
    }


    @Override
    public final int getDefaultNightMode() {
        Intent intent = getIntent();
        // Without an intent the platform default applies; only "n" selects night mode, and
        // anything else, including no extra, selects light mode.
        if (intent == null) {
            return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
        }
        String mode = intent.getStringExtra("m");
        if ("n".equals(mode)) {
            return AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            return AppCompatDelegate.MODE_NIGHT_NO;
        }
    }
}
