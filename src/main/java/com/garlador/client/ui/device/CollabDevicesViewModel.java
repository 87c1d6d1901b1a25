/*
 * Backs a banner view for a single device. It queries the devices linked to the current device and
 * builds the device's display text and image URL. setDevice stores a new device only when its id
 * or one of its shown fields differs. It then notifies two bound properties so the bound values
 * are read again.
 */
package com.garlador.client.ui.device;

import app.dispatch.ResultConsumer;
import app.util.DeviceIdProvider;
import app.activity.ResponseMapper;
import data.access.DeviceRepository;
import app.config2.AppConfig;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.ui.BannersViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * device must be set before loadBanners, which reads its id without a null check.
 */
public class CollabDevicesViewModel extends BannersViewModel {
    public DeviceEntity device;

    @Override
    public final void loadBanners() {
        DeviceRepository repository = DeviceRepository.getInstance();
        // The request body carries the uuid from DeviceIdProvider and this device's id. The call
        // runs on the io scheduler, passes through ResponseMapper and delivers its result on the
        // main thread.
        long deviceId = device.getDeviceId();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("deviceId", Long.valueOf(deviceId));
        addDisposable(repository.api.queryCollabDevices(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new ResponseMapper(13))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.bcs.ResultConsumer(this, 21), new ResultConsumer(20)));
    }

    public final String getDisplayText() {
        DeviceEntity device = this.device;
        if (device == null) {
            return "";
        }
        // A non-empty custom name makes the text two lines; for example custom name "Kitchen" and
        // device name "Collar" give "Kitchen\nCollar". A null or empty custom name gives only the
        // device name.
        if (device.getCustomName() != null && !this.device.getCustomName().isEmpty()) {
            return this.device.getCustomName() + "\n" + this.device.getDeviceName();
        }
        return this.device.getDeviceName();
    }

    public final String getImageUrl() {
        DeviceEntity device = this.device;
        if (device == null) {
            return null;
        }
        if (device.getImage() == null) {
            return null;
        }
        // The URL is the base URL, then the image path, then "_w150"; for example the path "a/b"
        // gives the base followed by "a/b_w150".
        return AppConfig.ossBaseUrl + this.device.getImage() + "_w150";
    }

    public final void setDevice(DeviceEntity device) {
        DeviceEntity current = this.device;
        // Skip the update when both are null or the shown fields are unchanged
        if (current == null && device == null || current != null && device != null
                && Long.valueOf(current.getDeviceId()).equals(device.getDeviceId())
                && Objects.equals(this.device.getImage(), device.getImage())
                && Objects.equals(this.device.getDeviceName(), device.getDeviceName())
                && Objects.equals(this.device.getCustomName(), device.getCustomName())) {
            return;
        }
        this.device = device;
        // Both notifications fire for every accepted change, including a switch to or from null.
        notifyChange(185);
        notifyChange(119);
    }
}
