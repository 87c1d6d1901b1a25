/*
 * Shows a paged list of scan records for one tag. The tag comes from the JSON "params" argument;
 * without it, a device is loaded by "deviceId" instead. The paging base class calls back for the
 * paging source, the adapter and the remote mediator. The source and the mediator are keyed by the
 * tag's device id, which falls back to device 0 and no mediator while tag is null. Pet details are
 * loaded only when the tag carries a pet. Binding an item marks it as selected and turns location
 * off on every other model the adapter tracks.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.LoadStateDispatcher;
import app.dispatch.ResultConsumer;

import app.tag.TagRecordRemoteMediator;
import app.tag.TagScanRecordAdapter;
import app.tag.TagScanRecordConsumer;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;

import app.util3.JsonUtils2;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemTagScanRecordBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;

import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

@ExperimentalPagingApi
public class TagScanRecordViewModel extends BasicPaging3ViewModel<Integer, TagRecordEntity,
        TagScanRecordItemModel, ItemTagScanRecordBinding> implements ItemBinder {

    /**
     * Holds the item model most recently passed to onItemBound, and starts as null.
     */
    public final MutableLiveData<TagScanRecordItemModel> selectedModel = new MutableLiveData<>(null);
    public TagScanRecordAdapter pagingAdapter;
    public TagRecordRemoteMediator remoteMediator;
    public TagEntity tag;
    public PetDetail petDetail;
    public boolean ready = false;
    public boolean pendingRefresh = false;

    /**
     * "params" wins over "deviceId"; with neither argument, tag stays null and nothing is loaded.
     * Results arrive on the main thread, and errors go to ResultConsumer(20).
     */
    public TagScanRecordViewModel(SavedStateHandle savedStateHandle) {
        // arguments
        String json = savedStateHandle.get("params");
        if (json != null) {
            tag = JsonUtils2.gson.fromJson(json, TagEntity.class);
            // The pet check comes first because loadPetDetail dereferences tag.getPet() without
            // checking it.
            if (tag.getPet() != null) {
                loadPetDetail();
            }
        } else {
            String id = savedStateHandle.get("deviceId");
            if (id != null) {
                // A non-numeric id makes Long.parseLong throw NumberFormatException out of the
                // constructor.
                long deviceId = Long.parseLong(id);
                Disposable disposable = DeviceRepository.getInstance().loadDeviceWithFallback(deviceId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TagScanRecordConsumer(this, 0), new ResultConsumer(20));
                addDisposable(disposable);
            }
        }
    }

    @Override
    public final void onActivityStart() {
        subscribeData();
        pendingRefresh = true;
    }

    @Override
    public final PagingSource<Integer, TagRecordEntity> createPagingSource() {
        // While tag is still null, for example during the deviceId load, records are paged for
        // device 0L.
        if (tag == null) {
            return DeviceRepository.getInstance().createPagedTagRecords(0L);
        }
        return DeviceRepository.getInstance().createPagedTagRecords(tag.getDeviceId());
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // The adapter is created once and then reused, so the load-state listener is attached only
        // a single time.
        if (pagingAdapter == null) {
            pagingAdapter = new TagScanRecordAdapter(getImageUrl(), this);
            pagingAdapter.addLoadStateListener(new LoadStateDispatcher(this, 12));
        }
        return pagingAdapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // Paging runs with no remote mediator until a tag exists. Once built, the mediator keeps
        // the device id it was created with.
        if (tag == null) {
            return null;
        }
        if (remoteMediator == null) {
            remoteMediator = new TagRecordRemoteMediator(tag.getDeviceId());
        }
        return remoteMediator;
    }

    /**
     * Gives null if the tag, its pet or the profile URL is missing. Otherwise a profile of
     * "x/y.png" becomes ossBaseUrl + "x/y.png_320x320".
     */
    public final String getImageUrl() {
        return (tag != null && tag.getPet() != null && tag.getPet().getProfileUrl() != null) ?
                AppConfig.ossBaseUrl + tag.getPet().getProfileUrl() + "_320x320" : null;
    }

    /**
     * Requires tag and tag.getPet() to be non-null.
     */
    public final void loadPetDetail() {
        Disposable disposable = PetRepository.getInstance().loadPet(tag.getPet().getPetId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TagScanRecordConsumer(this, 1), new ResultConsumer(20));
        addDisposable(disposable);
    }

    @Override
    public final void onItemBound(View view, Object data, Object model) {
        TagRecordEntity entity = (TagRecordEntity) data;
        TagScanRecordItemModel scanRecordItemModel = (TagScanRecordItemModel) model;
        selectedModel.setValue(scanRecordItemModel);
        scanRecordItemModel.setLocationEnabled(true);

        // An empty map only skips the loop; the bound model was already enabled above.
        boolean disableLocation = !pagingAdapter.modelsById.isEmpty();
        if (disableLocation) {
            for (Map.Entry<Long, TagScanRecordItemModel> e : ((Map<Long, TagScanRecordItemModel>) pagingAdapter.modelsById).entrySet()) {
                if (e.getKey() != entity.getHistoryId()) {
                    e.getValue().setLocationEnabled(false);
                }
            }
        }
    }
}
