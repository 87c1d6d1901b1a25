/*
 * Loads the VIP record list for this device and exposes it through a lazily created
 * VipRecordAdapter, plus a loading flag for the UI. onActivityStart sets loading to true and sends
 * the device uuid to the card-list endpoint. The response is mapped through ResponseMapper off the
 * main thread, and success and failure go to VipRecordsConsumer on the main thread.
 */
package com.garlador.client.ui.vip;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.databinding.ItemVipRecordsListBinding;
import com.garlador.client.ui.vip.data.VIPRecordData;

import app.network.api.VipApi;
import app.util.DeviceIdProvider;
import app.remote.ResponseMapper;
import vip.CallbackDispatcher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VIPRecordsViewModel extends AdapterViewModel<VIPRecordData, ItemVipRecordsListBinding> {

    /**
     * Starts false and is set to true each time a load begins.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public VipRecordAdapter adapter;

    @Override
    public final void onActivityStart() {
        loading.setValue(true);

        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        // One consumer class handles both outcomes, told apart by its second argument: 0 for the
        // result, 1 for the error.
        addDisposable(((VipApi) dispatcher.data).getCardList(object)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new ResponseMapper(16))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipRecordsConsumer(this, 0), new VipRecordsConsumer(this, 1)));
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VipRecordAdapter(new VipRecordDiffCallback());
        }

        return adapter;
    }
}
