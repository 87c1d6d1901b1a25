/*
 * View model for posts filtered by one pet. The superclass constructor sets up the filter. When
 * petTag is present, this constructor immediately requests that pet's home data and delivers it to
 * ActionConsumer on the main thread.
 */
package com.garlador.client.ui.post;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import post.ui.TaggedResponseFunction;

import app.bean.SocialRepository;

import app.util.DeviceIdProvider;

import androidx.annotation.OptIn;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetCacheEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 按宠物筛选帖子的 ViewModel
 */
@ExperimentalPagingApi
public class FilterPetPostsViewModel extends FilterPostsViewModel {

    public PetCacheEntity petCache;
    public UserEntity owner;

    @OptIn(markerClass = ExperimentalPagingApi.class)
    public FilterPetPostsViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        // Without a pet tag no request is made, and the view model holds only what the superclass
        // set up.
        if (petTag == null) {
            return;
        }

        // 按宠物 ID 加载数据
        SocialRepository repository = SocialRepository.getInstance();
        long petId = petTag.getPetId();
        JsonObject params = new JsonObject();
        // The body carries the device uuid and the pet id. The request runs on an io thread and
        // responses pass through TaggedResponseFunction; errors go to ResultConsumer.
        // addDisposable keeps the subscription registered with this view model.
        params.addProperty("uuid", DeviceIdProvider.getUuid());
        params.addProperty("petId", petId);
        addDisposable(repository.followApi.getPetHome(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new TaggedResponseFunction(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 3), new ResultConsumer(20)));
    }
}
