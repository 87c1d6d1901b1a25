/*
 * Shows information about one device, identified by the view model's mac. On create it calls
 * DeviceManager.stopListening with flag true and this listener. On destroy it makes the same call
 * with flag false and the same listener instance. On every start it sends a QueryCommand whose
 * reply goes to a ResponseHandler. The night mode comes from the launching intent.
 */
package com.garlador.client.collar.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityDeviceInfoBinding;
import com.garlador.client.core.ToolBarActivity;

import app.session2.DeviceManager;
import app.session2.ResponseHandler;

import app.event.QueryCommand;

import app.ble2.BleEventListener;

public class DeviceInfoActivity extends ToolBarActivity<ActivityDeviceInfoBinding, DeviceInfoViewModel> {
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    public final Class<DeviceInfoViewModel> getViewModelClass() {
        return DeviceInfoViewModel.class;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceManager.getInstance().stopListening(this, viewModel.mac, true, listener);
    }

    /**
     * Field initializers run during construction, so this listener already exists when onCreate
     * uses it. onDestroy must pass this same instance.
     */
    public final BleEventListener listener = new BleEventListener(this, 2);


    @Override
    public final void onDestroy() {
        DeviceManager.getInstance().stopListening(this, viewModel.mac, false, listener);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every onStart, so the query is sent again each time the screen comes back
        // into view.
        DeviceManager.getInstance().sendCommand(this, viewModel.mac, new QueryCommand(), new ResponseHandler(this, 4));
    }

    /**
     * The intent extra "m" decides the mode. A null intent gives MODE_NIGHT_UNSPECIFIED and "n"
     * gives MODE_NIGHT_YES. Any other value, including a missing extra, gives MODE_NIGHT_NO.
     */
    @Override
    public final int getDefaultNightMode() {
        Intent intent = getIntent();
        if (intent == null) return AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
        String mode = intent.getStringExtra("m");
        return "n".equals(mode) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
    }
}
