/*
 * Runs the alert sound settings screen. onCreate seeds the volume seek bar from the view model's
 * progress, sets up the mode list's layout and divider, and registers a property callback. It then
 * syncs the view model's enabled flag with the device's current connection state and observes the
 * connection and disconnection live data so that flag tracks later changes. onDestroy unregisters
 * the callback before the superclass teardown, and the night mode is picked from the launching
 * intent's "m" extra.
 */
package com.garlador.client.collar.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.navigation.MultiCaseCallback;
import com.garlador.client.collar.databinding.ActivityAlertSoundSettingBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.widget.RecyclerView.BottomLineDecoration;

import app.collar.listeners.AlertSoundSettingObserver;
import app.collar.listeners.AlertSoundSettingPropertyCallback;
import app.session2.DeviceManager;
import app.analytics.DisplayUtils;

/**
 * Alert sound settings screen.
 */
public class AlertSoundSettingActivity extends ToolBarActivity<ActivityAlertSoundSettingBinding, AlertSoundSettingViewModel> {


    public static final int DEFAULT_MODE = 0;
    public final AlertSoundSettingPropertyCallback propertyCallback = new AlertSoundSettingPropertyCallback(this);


    @Override
    public final Class<AlertSoundSettingViewModel> getViewModelClass() {
        return AlertSoundSettingViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558435;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come after super.onCreate, which provides binding and viewModel; the view model's
        // progress starts at 0.5 until device status updates it.
        binding.volumeSeekBar.setProgress(viewModel.progress);

        binding.volumeSeekBar.setOnProgressChangeListener(new MultiCaseCallback(this, 9));


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new BottomLineDecoration(getColor(2131099811), DisplayUtils.dpToPx(1.0F), DisplayUtils.dpToPx(16.0F)));

        viewModel.addOnPropertyChangedCallback(propertyCallback);

        boolean enabled = DeviceManager.getInstance().isConnected(viewModel.mac);
        // Notifies only when the connection state really differs from the view model's flag, so no
        // redundant property change is raised.
        if (enabled != viewModel.enabled) {
            viewModel.enabled = enabled;
            viewModel.notifyChange(251);
        }

        DeviceManager.getInstance().connectionLiveData.observe(this, new AlertSoundSettingObserver(this, 0));
        DeviceManager.getInstance().disconnectionLiveData.observe(this, new AlertSoundSettingObserver(this, 1));

    }

    @Override
    public final void onDestroy() {
        // The view model can outlive the activity, and the callback holds this activity, so it is
        // removed before teardown.
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        super.onDestroy();
    }


    @Override
    public final int getDefaultNightMode() {
        Intent intent = getIntent();
        // With no intent the platform default applies; any "m" value other than "n", including a
        // missing one, gives light mode.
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
