/*
 * Backs the tag message screen. It finds the pet either in a TagEntity passed in as JSON or by
 * loading the device by its id. It also supplies a single reused paging adapter for the list.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import data.access.DeviceRepository;

import app.tag.TagMessageDiffCallback;
import app.tag.ItemLayoutAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;

import app.util3.JsonUtils2;

import com.garlador.client.core.Paging3AdvancedViewModel;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SimplePaging3Adapter;
import com.garlador.client.databinding.ItemTagMessageLeftBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagMessageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TagMessageViewModel extends Paging3AdvancedViewModel<Integer, TagMessageEntity, TagMessageItemModel, ItemTagMessageLeftBinding> {

    public final boolean loadable = true;

    /**
     * Raw-typed and starting at false; the activity observes it.
     */
    public final MutableLiveData messagesLiveData = new MutableLiveData<>(false);

    public String deviceIdentifier;

    public PetEntity pet;


    public TagMessageViewModel(SavedStateHandle savedStateHandle) {
        // "params" takes priority over "deviceId": when both are present only the JSON is read.
        // When neither is present, pet stays null and nothing is loaded.
        String params = savedStateHandle.get("params");
        if (params != null) {
            TagEntity tagEntity = JsonUtils2.gson.fromJson(params, TagEntity.class);
            pet = tagEntity.getPet();
        } else {
            String id = savedStateHandle.get("deviceId");
            if (id != null) {
                // The id string must parse as a long. The lookup's result is observed on the main
                // thread and given to ActionConsumer with this view model, while errors go to
                // ResultConsumer. The subscription is kept with the view model's disposables.
                Disposable d = DeviceRepository.getInstance().loadDeviceWithFallback(Long.parseLong(id))
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ActionConsumer(this, 26), new ResultConsumer(20));
                this.addDisposable(d);
            }
        }
    }

    @Override
    public final TagMessageItemModel createItemViewModel(TagMessageEntity item) {
        return null;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        return null;
    }


    public ItemLayoutAdapter adapter;

    @Override
    public final PagingSource createPagingSource() {
        return null;
    }

    @Override
    public final SimplePaging3Adapter getPagingAdapter() {
        // The adapter is built on first request and reused afterwards, so every caller shares one
        // adapter and its TagMessageDiffCallback.
        if (adapter == null) {
            adapter = new ItemLayoutAdapter(new TagMessageDiffCallback());
        }
        return adapter;
    }

}
