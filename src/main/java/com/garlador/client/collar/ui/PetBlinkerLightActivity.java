/*
 * Control screen for a blinker light identified by the view model's macAddress. onCreate wires the
 * color picker, brightness bar, two lists and the title and footer clicks. It also observes the
 * view model's picker and timer events and DeviceManager's connection and disconnection live data,
 * and seeds the lock state from the current connection. A one-second timer runs between onResume
 * and onPause while startTime is nonzero. onDestroy detaches the property callback and hands
 * liveDataListener to one of two DeviceManager calls, chosen by the last device status.
 */
package com.garlador.client.collar.ui;

import app.ui.popups.ModePopup;

import app.util.DeviceIdProvider;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.AndroidUtils;

import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityPetBlinkerLightBinding;
import com.garlador.client.core.EventLiveData;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.widget.RecyclerView.BottomLineDecoration;
import com.tencent.mapsdk.internal.FollowUpTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.rx.IndexedConsumer;

import java.util.concurrent.TimeUnit;

import app.session2.DeviceManager;

import com.garlador.client.collar.popup.ColorPickerDialog;
import com.garlador.client.collar.popup.SleepTimerDialog;

import app.ble2.BleEventListener;

import app.event.DeviceStatusCommand;

import app.collar.listeners.PetBlinkerLightPropertyCallback;
import app.collar.listeners.PetBlinkerLightScrollListener;
import app.collar.listeners.PetBlinkerLightObserver;
import app.collar.listeners.PetBlinkerLightClickListener;
import app.collar.listeners.PetBlinkerLightListener;

import app.analytics.UrlRouter;
import app.analytics.DisplayUtils;

public class PetBlinkerLightActivity extends ToolBarActivity<ActivityPetBlinkerLightBinding, PetBlinkerLightViewModel> {

    /**
     * Non-null only while the interval runs. startTimer and onPause rely on this to avoid
     * duplicate subscriptions.
     */
    public Disposable timerSubscription;
    public SleepTimerDialog primaryHelper;
    public ColorPickerDialog secondaryHelper;
    public ModePopup colorHelper;
    /**
     * Zero means no timer, and startTimer does nothing until this holds a nonzero value.
     */
    public long startTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pet_blinker_light;
    }

    @Override
    public final Class<PetBlinkerLightViewModel> getViewModelClass() {
        return PetBlinkerLightViewModel.class;
    }

    // ticks once per second while a start time is set
    public final void startTimer() {
        // Both checks matter. onResume calls this every time, and without the null check a second
        // interval would stack on the first. Interval ticks arrive on a background scheduler, so
        // observeOn moves each tick to the main thread before the consumer runs.
        if (timerSubscription == null && 0L != startTime) {
            timerSubscription = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IndexedConsumer(this, 9));
        }
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.secondList.setLayoutManager(new LinearLayoutManager(this));
        binding.secondList.addItemDecoration(new BottomLineDecoration(getColor(R.color.dividerColor),
                DisplayUtils.dpToPx(1.0F), DisplayUtils.dpToPx(16.0F)));

        // propertyCallback is a field initialized at construction, so it exists here; onDestroy
        // removes this same instance.
        viewModel.addOnPropertyChangedCallback(propertyCallback);

        //链接listener
        binding.colorPicker.setOnColorChangeListener(new PetBlinkerLightListener(this));


        // The first list scrolls horizontally, and its scroll listener receives this same manager
        // instance.
        LinearLayoutManager firstManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.firstList.setLayoutManager(firstManager);
        binding.firstList.addOnScrollListener(new PetBlinkerLightScrollListener(this, firstManager));

        viewModel.pickerEvent.observe(this, new PetBlinkerLightObserver(this, 2));
        binding.titleText.setOnClickListener(new PetBlinkerLightClickListener(this, 0));

        viewModel.timerLiveData.observe(PetBlinkerLightActivity.this, new PetBlinkerLightObserver(this, 1));

        // The lock state is seeded from the current connection before the connect and disconnect
        // observers are attached, so it starts out correct even if no event arrives.
        viewModel.setLocked(DeviceManager.getInstance().isConnected(viewModel.macAddress));
        DeviceManager.getInstance().disconnectionLiveData.observe(this, new PetBlinkerLightObserver(this, 0));
        DeviceManager.getInstance().connectionLiveData.observe(this, new PetBlinkerLightObserver(this, 3));

        binding.footerText.setOnClickListener(new PetBlinkerLightClickListener(this, 3));

        // The stored alpha is applied before the listener is attached, so no listener is in place
        // when the initial value is set.
        binding.brightnessSeekBar.setProgress(viewModel.alpha);
        binding.brightnessSeekBar.setOnProgressChangeListener(new PetBlinkerLightListener(this));

        ((ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams()).topMargin = DeviceIdProvider.getStatusBarHeight();
        AndroidUtils.applyPaddingInsets(binding.scrollView);
    }

    public final PetBlinkerLightPropertyCallback propertyCallback = new PetBlinkerLightPropertyCallback(this);

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_light_model, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_device) {
            Toolbar anchor = binding.toolbar;
            String mac = viewModel.macAddress;
            // Without a light detail, the id defaults to 0 and the device type to 4.
            long plugId = viewModel.lightDetail == null ? 0 : viewModel.lightDetail.getDeviceId();
            int deviceType = viewModel.lightDetail == null ? 4 : viewModel.lightDetail.getDeviceType();
            UserRepository.getInstance();
            UserEntity user = UserRepository.getInstance().getCurrentUser();
            DeviceEntity device = viewModel.lightDetail;
            // bindUser is true when the current user's member id equals the device's member id or
            // its add-member id. It is false when there is no device.
            boolean bindUser = device != null
                    && (user.getMemberId().equals(device.getMemberId()) || user.getMemberId().equals(device.getAddMemberId()));
            // A missing mac still consumes the click but opens nothing.
            if (mac == null) {
                return true;
            }
            // Opens the settings page with mac, id, type and the bind flag as query parameters.
            // With no detail loaded these are the mac, id 0, type 4 and bind false.
            UrlRouter.openAnimated(anchor,
                    "https://www.garlador.com/app/device/light/blinker/setting?mac=" + mac + "&id=" + plugId
                    + "&t=" + deviceType + "&ub=" + bindUser);
            return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        viewModel.removeOnPropertyChangedCallback(propertyCallback);
        String macAddress = viewModel.macAddress;
        EventLiveData eventLiveData = DeviceManager.getInstance().getLiveData(macAddress);

        // Reads the last status kept for this mac. If a status exists and either lightOn or
        // antiLost is false, only the status listener is removed. With no status, or with both
        // flags true, stopListening is called with flag false. For example, lightOn true and
        // antiLost false takes the first branch. The casts expect the stored value to be a
        // DeviceStatusCommand.
        if (eventLiveData != null && eventLiveData.value != null &&
                (!((DeviceStatusCommand) eventLiveData.value).lightOn
                        || !((DeviceStatusCommand) eventLiveData.value).antiLost)) {
            DeviceManager.getInstance().removeStatusListener(this, macAddress, liveDataListener);
        } else {
            DeviceManager.getInstance().stopListening(this, viewModel.macAddress, false, liveDataListener);
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        super.onPause();
        //stop timer
        if (timerSubscription != null) {
            timerSubscription.dispose();
            // Nulling the field lets startTimer create a fresh subscription on the next onResume.
            timerSubscription = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the timer that onPause disposed, then passes a FollowUpTask to
        // DeviceManager.requestPermissionsThen.
        startTimer();
        DeviceManager.getInstance();
        DeviceManager.requestPermissionsThen(this, new FollowUpTask(this, 17));
    }

    /**
     * Created at construction; onDestroy passes this instance to whichever DeviceManager call it
     * makes.
     */
    public final BleEventListener liveDataListener = new BleEventListener(this, 3);

    public static final int DEFAULT_VALUE = 0;
}
