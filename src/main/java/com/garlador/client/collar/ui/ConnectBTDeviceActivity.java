/*
 * Shows nearby Bluetooth devices and binds one of them to a pet. Scan results arrive through
 * DeviceManager.scanLiveData and row taps through the view model's deviceLiveData, and
 * BleDeviceObserver handles both. onStart registers scanCallback with DeviceManager and starts
 * work once permissions are granted; onStop removes it and stops the shared scan only when no
 * other observer remains. onOK sends the MAC and the chosen pet's id to the add-device API, and
 * onPause disconnects that MAC unless scanPaused is set.
 */
package com.garlador.client.collar.ui;

import app.dispatch.ActionConsumer;
import app.dispatch.ErrorHandler;

import data.access.DeviceRepository;

import app.ui.handlers2.ActionClickListener;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.paging.ExperimentalPagingApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.task2.TaskRunnable;

import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.collar.R;
import com.garlador.client.collar.databinding.ActivityConnectBtDeviceBinding;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.db.entity.LightEntity;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.session2.ResponseHandler;
import app.session2.DeviceManager;

import app.ble.BleManager;

import app.collar.listeners.ConnectBTRunnable;
import app.collar.listeners.LightConnectConsumer;
import app.collar.listeners.BleDeviceObserver;

import app.pet.handlers.ChoosePetDialog;

import app.analytics.UrlRouter;

import app.util.DeviceIdProvider;

public class ConnectBTDeviceActivity extends ToolBarActivity<ActivityConnectBtDeviceBinding, ConnectBTDeviceViewModel> {

    /**
     * Index of the pet read from the dialog's selection in onOK.
     */
    public static final int defaultIndex = 0;

    /**
     * Not assigned in this class; onStop stops its scan when it is non-null.
     */
    public BleManager disposable;

    /**
     * Read by onOK and onPause; onCreate reads the intent's "mac" into a local of the same name,
     * which leaves this field unchanged.
     */
    public String mac;

    /**
     * When true, onPause keeps the connection to mac open.
     */
    public boolean scanPaused = false;

    public ChoosePetDialog popupWindow;

    /**
     * Added to DeviceManager.observers in onStart and removed in onStop; as a set, it ignores a
     * second add of the same instance.
     */
    public final ResponseHandler scanCallback = new ResponseHandler(this, 3);

    public static void open(View view) {
        UrlRouter.openAnimated(view, "https://www.garlador.com/app/device/bluetooth/search");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_connect_bt_device;
    }

    @Override
    public Class<ConnectBTDeviceViewModel> getViewModelClass() {
        return ConnectBTDeviceViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // 作用为设置空出状态栏的高度
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        marginLayoutParams.topMargin = DeviceIdProvider.getStatusBarHeight();

        AndroidUtils.applyPaddingInsets(binding.deviceList);

        DeviceManager.getInstance()
                .scanLiveData
                .observe(
                        this,
                        new BleDeviceObserver(this, 0)
                );

        viewModel.deviceLiveData
                .observe(
                        this,
                        new BleDeviceObserver(this, 1)
                );

        binding.deviceList.setLayoutManager(new LinearLayoutManager(this));

        binding.closeButton.setOnClickListener(new ActionClickListener(this, 16));

        // Only a non-empty extra triggers the permission request and TaskRunnable 19 with that
        // MAC, plus a ConnectBTRunnable posted 10 000 ms later on a Handler for the current
        // thread.
        String mac = getIntent().getStringExtra("mac");

        if (!TextUtils.isEmpty(mac)) {
            DeviceManager.getInstance();
            DeviceManager.requestPermissionsThen(this, new TaskRunnable(19, this, mac));

            Handler myHandler = new Handler();
            myHandler.postDelayed(new ConnectBTRunnable(this, 1), 10000);
        }

    }

    @ExperimentalPagingApi
    public void onClose(View view) {
        // Read into a local before the null check; dismissing only hides the dialog, which stays
        // referenced by popupWindow.
        PopupWindow window = popupWindow;
        if (window != null) {
            window.dismiss();
        }
    }

    @ExperimentalPagingApi
    public void onOK(View view) {
        // Does nothing unless the pet dialog is showing. The first selected pet is read without a
        // size check, so the selection must hold at least one pet.
        if (popupWindow != null && popupWindow.isShowing()) {
            viewModel.pet = (PetEntity) ((ArrayList) popupWindow.getSelectedPets()).get(defaultIndex);
            popupWindow.dismiss();
            ConnectBTRunnable onConnected = new ConnectBTRunnable(this, 0);
            // No request is sent without both a MAC and a pet; the dialog has already been
            // dismissed either way.
            if (mac != null && viewModel.pet != null) {
                LightEntity entity = new LightEntity();
                entity.setPet(viewModel.pet);
                DeviceRepository repository = DeviceRepository.getInstance();
                JsonObject params = new JsonObject();
                // The request body takes the form {"scanContent": mac, "extInfo": {"petId": id}}.
                params.addProperty("scanContent", mac);
                JsonObject extInfo = new JsonObject();
                extInfo.addProperty("petId", entity.getPet().getPetId());
                params.add("extInfo", extInfo);
                // ActionConsumer runs with the entity on the IO thread; the result is then
                // switched to the main thread for LightConnectConsumer, which also receives
                // onConnected.
                viewModel.addDisposable(
                        repository.api.addDevice(params)
                                .subscribeOn(Schedulers.io())
                                .doOnNext(new ActionConsumer(entity, 8))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LightConnectConsumer(viewModel, view, entity, onConnected), new ErrorHandler(20))
                );
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen drops the connection to mac unless scanPaused is set.
        if (!this.scanPaused && mac != null) {
            DeviceManager.getInstance().disconnect(mac);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        DeviceManager deviceManager = DeviceManager.getInstance();

        // Being a CopyOnWriteArraySet, it gives any thread iterating it a snapshot that this add
        // does not change.
        CopyOnWriteArraySet observers = deviceManager.observers;
        observers.isEmpty();
        observers.add(scanCallback);

        // TaskRunnable 15 runs with the shared DeviceManager only after permissions are granted.
        DeviceManager.requestPermissionsThen(this, new TaskRunnable(15, deviceManager, this));
    }

    @Override
    public void onStop() {
        DeviceManager deviceManager = DeviceManager.getInstance();

        CopyOnWriteArraySet observers = deviceManager.observers;
        observers.remove(scanCallback);
        // Only the last observer to leave stops the shared connection's scan and clears it, so
        // another registered screen keeps scanning.
        if (observers.isEmpty()) {
            if (deviceManager.connection != null) {
                deviceManager.connection.stopScan2();
                deviceManager.connection = null;
            }
        }

        if (disposable != null) {
            disposable.stopScan2();
        }

        // super.onStop runs last, after this screen has deregistered and its scans are stopped.
        super.onStop();
    }

}
