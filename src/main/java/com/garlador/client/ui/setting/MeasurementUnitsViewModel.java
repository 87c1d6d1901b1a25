/*
 * Holds the unit settings for the measurement screen. The constructor first takes any copy cached
 * under mes_units, then asks the session API for the settings tied to the device UUID. That
 * request runs on io, its response is mapped by TaggedResponseFunction, and the result is handled
 * on the main thread, after construction has returned.
 */
package com.garlador.client.ui.setting;

import app.dispatch.ResultConsumer;

import post.ui.TaggedResponseFunction;

import app.ui.listener.UnitsDataConsumer;

import app.ui.bridge.MultiTypeCallback;

import app.util.DeviceIdProvider;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.UnitSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.SessionApi;

public class MeasurementUnitsViewModel extends BasicViewModel {

    public MeasurementUnitsViewModel() {
        // May be null; MeasurementUnitsActivity replaces a null value with defaults.
        units = DataCache.getInstance().getObject("mes_units", UnitSettings.class);
        MultiTypeCallback repository = MultiTypeCallback.getInstance();
        JsonObject object = new JsonObject();
        // The request body is a JSON object holding a single uuid property.
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        addDisposable(((SessionApi) repository.target).getUnits(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TaggedResponseFunction(25))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new UnitsDataConsumer(this, 0),
                        new ResultConsumer(20)
                ));
    }

    public UnitSettings units;

}
