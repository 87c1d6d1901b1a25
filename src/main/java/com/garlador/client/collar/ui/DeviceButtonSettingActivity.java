/*
 * Sets up the device button settings screen: a vertical light-mode list with a dark gray
 * bottom-line decoration sized in dp, and a horizontal color list whose scrolling
 * ButtonListScrollListener follows. It keeps viewModel.enabled in step with the device connection,
 * first by reading DeviceManager.isConnected once in onCreate and then through the connection and
 * disconnection live data. The view model's toastEvent is handled by DeviceButtonSettingObserver.
 */
package com.garlador.client.collar.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityDeviceButtonSettingBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.widget.RecyclerView.BottomLineDecoration;

import app.session2.DeviceManager;

import com.garlador.client.collar.popup.ColorPickerDialog;

import app.collar.listeners.DeviceButtonSettingObserver;
import app.collar.listeners.ButtonListScrollListener;

import app.analytics.DisplayUtils;

public class DeviceButtonSettingActivity extends
        ToolBarActivity<ActivityDeviceButtonSettingBinding, DeviceButtonSettingViewModel> {

    public static final int defaultIndex = 0;

    public ColorPickerDialog helper;

    @Override
    public Class<DeviceButtonSettingViewModel> getViewModelClass() {
        return DeviceButtonSettingViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_button_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.lightModeList.setLayoutManager(new LinearLayoutManager(this));
        binding.lightModeList.addItemDecoration(
                new BottomLineDecoration(
                        getColor(R.color.dark_gray_100),
                        DisplayUtils.dpToPx(1.0F),
                        DisplayUtils.dpToPx(16.0F)
                )
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.buttonList.setLayoutManager(layoutManager);
        binding.buttonList.addOnScrollListener(new ButtonListScrollListener(this, layoutManager));

        viewModel.toastEvent.observe(
                this, new DeviceButtonSettingObserver(this, 2)
        );

        // enabled is synced before the observers attach, and 251 is notified only when the value
        // flips, for example from the false default when the device is already connected.
        boolean enabled = DeviceManager.getInstance().isConnected(viewModel.mac);
        if (enabled != viewModel.enabled) {
            viewModel.enabled = enabled;
            viewModel.notifyChange(251);
        }

        // Connection and disconnection updates go to separate observer instances, 0 and 1.
        DeviceManager.getInstance().connectionLiveData.observe(
                this,
                new DeviceButtonSettingObserver(this, 0)
        );

        DeviceManager.getInstance().disconnectionLiveData.observe(
                this,
                new DeviceButtonSettingObserver(this, 1)
        );
    }

}
