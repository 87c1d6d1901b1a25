/*
 * Item model for one device in a list: it supplies title, image, avatar and nickname text and
 * starts a type-specific flow when tapped. The constructor loads the pet for the device's first
 * pet id in the background and stores it in pet on the main thread. Until that arrives, or if the
 * device has no pets or loading fails, avatar and nickname fall back to the current session user.
 * openDevice branches on device type, loading device data and handing it to a view consumer. Every
 * subscription is registered through addDisposable.
 */
package com.garlador.client.device.ui;

import app.dispatch.DeviceFallbackFunction;
import app.dispatch.ErrorConsumer;
import app.dispatch.ViewActionConsumer;

import data.access.CacheFallbackFunction;
import data.access.CacheLoader;
import data.access.DeviceRepository;


import app.ui.handlers.ViewModelConsumer;

import app.session.UserSession;

import android.text.TextUtils;
import android.view.View;

import com.garlador.client.core.BasicItemModel;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.config2.AppConfig;

import app.analytics.Analytics;

public class DeviceItemView extends BasicItemModel<DeviceEntity> {

    /**
     * Null until the constructor's load completes; the getters read it on each call, so their
     * results change once it is set.
     */
    public PetDetail pet;
    /**
     * When true, openDevice logs an analytics event; nothing in this class sets it.
     */
    public boolean reportEvent = false;

    public DeviceItemView(DeviceEntity data) {
        super(data);
        // Only the first pet id is used, and it is cast to Long.
        if (data.getPetIds() != null && !data.getPetIds().isEmpty()) {
            addDisposable(PetRepository.getInstance().loadPet((Long) data.getPetIds().get(0))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pet -> {
                        this.pet = (PetDetail) pet;
                    }, new ErrorConsumer(20)));
        }
    }

    public String getTitle() {

        // The custom name wins over the device name, and a non-empty brand is prefixed with a
        // space, e.g. brand "B" and custom name "Feeder" give "B Feeder".
        String deviceName = data.getCustomName();
        if(TextUtils.isEmpty(deviceName)){
            deviceName = data.getDeviceName();
        }
        if (TextUtils.isEmpty(data.getBrandName())){
            return deviceName;
        }
        return data.getBrandName() + " " + deviceName;
    }

    public String getImageUrl() {
        // A null icon gives a null URL; otherwise the storage base URL, the icon and "_w150" are
        // joined.
        if (data.getDeviceIcon() == null)
            return null;
        else {
            return AppConfig.ossBaseUrl + data.getDeviceIcon() + "_w150";
        }
    }

    public String getAvatarUrl() {

        // Without a loaded pet the user's profile picture is used; with a pet, only the pet's is
        // used, even when it is null.
        if (pet == null) {
            UserEntity userEntity = UserSession.currentUser();
            if (userEntity != null && userEntity.getProfileUrl() != null) {
                return AppConfig.ossBaseUrl + userEntity.getProfileUrl() + "_150x150";
            } else {
                return null;
            }
        } else if (pet.getProfileUrl() != null) {
            return AppConfig.ossBaseUrl + pet.getProfileUrl() + "_150x150";
        } else {
            return null;
        }
    }

    public String getNickname() {
        // The user branch returns "" when there is no user or nickname, but the pet branch returns
        // the pet's nickname as is, which may be null.
        if (pet == null) {
            UserEntity userEntity = UserSession.currentUser();

            if (userEntity != null && userEntity.getNickName() != null && !userEntity.getNickName().isEmpty()) {
                return userEntity.getNickName();
            } else {
                return "";
            }
        } else {
            return pet.getNickName();
        }
    }

    public void openDevice(View view) {
        // Arrow cases do not fall through; any type other than 1, 3, 4 or 5 starts nothing, yet
        // the analytics step below still runs.
        switch (data.getDeviceType()) {
            case 1 -> {
                addDisposable(DeviceRepository.getInstance().loadDeviceWithFallback(data.getDeviceId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewModelConsumer(view, 0, true), new ErrorConsumer(20)));
            }
            case 3 -> {
                DeviceRepository repository = DeviceRepository.getInstance();
                long deviceId = data.getDeviceId();
                // Type 3 builds its source from app.bean.CacheLoader keyed by device id, which is
                // a different class from the imported CacheLoader used by types 4 and 5; any error
                // is replaced by the stream from CacheFallbackFunction.
                addDisposable(Observable.create(new app.bean.CacheLoader(deviceId, 6))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new CacheFallbackFunction(repository, deviceId, 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewActionConsumer(view, 7), new ErrorConsumer(20)));
            }
            case 4 -> {
                DeviceRepository repository = DeviceRepository.getInstance();
                String mac = data.getMac();
                // Types 4 and 5 key by MAC address and differ only in the fallback's type argument
                // and the consumer's action code (8 versus 9).
                addDisposable(Observable.create(new CacheLoader(mac, 0))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new DeviceFallbackFunction(repository, mac, 4))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewActionConsumer(view, 8), new ErrorConsumer(20)));
            }
            case 5 -> {
                DeviceRepository repository = DeviceRepository.getInstance();
                String mac = data.getMac();
                addDisposable(Observable.create(new CacheLoader(mac, 0))
                        .subscribeOn(Schedulers.io())
                        .onErrorResumeNext(new DeviceFallbackFunction(repository, mac, 5))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ViewActionConsumer(view, 9), new ErrorConsumer(20)));
            }
        }

        // The event is logged as soon as loading starts, whether or not the load later succeeds.
        if (reportEvent) {

            Analytics.logEvent("event_home_device");
        }
    }
}
