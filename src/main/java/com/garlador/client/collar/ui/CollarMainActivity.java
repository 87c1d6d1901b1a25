/*
 * Runs the main screen for a collar device. onCreate sets the toolbar inset, a tabbed view pager
 * and the title and status click handlers. It also observes the view model's timestamp and
 * template events and the device manager's connection and disconnection live data. onResume starts
 * one-second polling once lastRefreshTime is set and requests permissions before a follow-up task;
 * onPause disposes the polling, so it runs only while the screen is resumed. The more menu item
 * opens a blinker settings route built from the device's mac, id, type and the current user's
 * binding. onDestroy removes the status listener or stops listening, depending on the cached
 * status.
 */
package com.garlador.client.collar.ui;

import app.dispatch2.PagerFragmentAdapter;

import app.ui.popups.ModePopup;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayoutMediator;
import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityCollarMainBinding;
import com.garlador.client.core.EventLiveData;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.tencent.mapsdk.internal.FollowUpTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.databinding3.UiEventConsumer;

import java.util.concurrent.TimeUnit;

import com.garlador.client.collar.popup.SleepTimerDialog;

import app.ui.popup2.CollarSettingDialog;

import app.ble2.BleEventListener;

import app.event.DeviceStatusCommand;

import app.collar.listeners.CollarClickListener;
import app.collar.listeners.CollarObserver;
import app.collar.listeners.CollarPageCallback;

import app.analytics.UrlRouter;

import app.reactive.MultiModeCallback;

import app.session2.DeviceManager;

public class CollarMainActivity extends ToolBarActivity<ActivityCollarMainBinding, CollarMainViewModel> {

    public final BleEventListener deviceListener = new BleEventListener(this, 1);
    public static final int DEFAULT_MODE = 0;

    public CollarSettingDialog pageCallback;

    public ModePopup stateCallback;
    public Disposable pollingSubscription;
    public long lastRefreshTime;

    public SleepTimerDialog binder;

    @Override
    public final Class<CollarMainViewModel> getViewModelClass() {
        return CollarMainViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558461;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getTopInset();

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), getLifecycle(), 7));

        // TabLayoutMediator.attach throws if the pager has no adapter, so the adapter must be set
        // first.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiModeCallback(5)).attach();

        binding.viewPager.registerOnPageChangeCallback(new CollarPageCallback(this));

        binding.titleText.setOnClickListener(new CollarClickListener(this, 0));

        viewModel.timestamp.observe(this, new CollarObserver(this, 0));

        // Seeds the effects state from the current connection before the observers below track
        // later changes.
        viewModel.setEffectsEnabled(DeviceManager.getInstance().isConnected(viewModel.mac));

        DeviceManager.getInstance().connectionLiveData.observe(this, new CollarObserver(this, 2));


        DeviceManager.getInstance().disconnectionLiveData.observe(this, new CollarObserver(this, 3));

        viewModel.templateSelectedEvent.observe(this, new CollarObserver(this, 1));

        binding.statusText.setOnClickListener(new CollarClickListener(this, 2));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(2131689491, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        String mac = viewModel.mac;
        EventLiveData<DeviceStatusCommand> command = DeviceManager.getInstance().getLiveData(mac);
        // A cached status with the light or anti-lost off only removes the status listener; no
        // status, or both flags on, stops listening with false.
        if (command != null && command.value != null
                && (((DeviceStatusCommand) command.value).lightOn == false
                || ((DeviceStatusCommand) command.value).antiLost == false)) {
            DeviceManager.getInstance().removeStatusListener(this, mac, deviceListener);

        } else {
            DeviceManager.getInstance().stopListening(this, viewModel.mac, false, deviceListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_more) {

            Toolbar view = binding.toolbar;
            String mac = viewModel.mac;
            // Without light details the id falls back to 0 and the type to 5.
            long deviceId = viewModel.lightDetail == null ? 0 : viewModel.lightDetail.getDeviceId();
            int type = viewModel.lightDetail == null ? 5 : viewModel.lightDetail.getDeviceType();

            UserEntity user = UserRepository.getInstance().getCurrentUser();
            // With no light detail userBound is false and the user is not read; otherwise the
            // current user is dereferenced and must exist.
            boolean userBound = viewModel.lightDetail != null
                    && (user.getMemberId().equals(viewModel.lightDetail.getMemberId())
                    || user.getMemberId().equals(viewModel.lightDetail.getAddMemberId()));
            // A missing mac still consumes the menu event by returning true, but opens nothing.
            if (mac == null) {
                return true;
            }
            // The query keys m, mac, id, t and ub match those BlinkerSettingViewModel reads from
            // saved state; for example id 42 and type 5 give id=42&t=5.
            final String lightSetting = "https://www.garlador.com/app/device/light/blinker/setting?m=n&mac=" + mac + "&id=" + deviceId + "&t=" + type + "&ub=" + userBound;
            UrlRouter.openAnimated(view, lightSetting);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public final void startPolling() {
        // Polling needs lastRefreshTime to be nonzero, and the null check stops a second interval
        // from being created while one is running.
        if (pollingSubscription == null && 0 != lastRefreshTime) {
            // Observable.interval first emits after one second, then once per second on the main
            // thread.
            pollingSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UiEventConsumer(this, 7));
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        if (pollingSubscription != null) {
            pollingSubscription.dispose();

            // Clearing the field lets startPolling create a new interval on the next resume.
            pollingSubscription = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        startPolling();

        DeviceManager.requestPermissionsThen(this, new FollowUpTask(this, 16));
    }


    @Override
    public final int getDefaultNightMode() {
        // Always night mode, whatever the intent extras, unlike the two setting screens.
        return AppCompatDelegate.MODE_NIGHT_YES;
    }


}
