/*
 * Holds the tag being bound and decides when it can be saved. The constructor either starts a
 * blank tag and keeps the scanned content, or restores an existing tag from the "params" JSON.
 * Every property change goes through notifyChange, which recomputes canSave and raises property
 * 427 only when that flag flips. fetchTags lists tags for this device's UUID. onSave disables the
 * pressed view and sends the tag to be created or updated, depending on whether a device id is
 * set, then passes the view to both result consumers.
 */
package com.garlador.client.ui.device.tag;

import app.dispatch.ResultConsumer;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import data.access.TagSyncConsumer;
import data.access.DeviceRepository;

import app.util.DeviceIdProvider;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import app.util3.JsonUtils2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagDetail;
import com.garlador.client.db.entity.TagEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Optional;

import app.config2.AppConfig;

public class IDTagBindViewModel extends BasicViewModel {

    /**
     * Static, so it is shared by every instance; while it is true, fetchTags does nothing.
     */
    public static boolean isSyncing;

    public final TagDetail detail;
    public final TagEntity tag;

    public boolean isNewTag = false;
    public final SingleLiveEvent messageEvent = new SingleLiveEvent<>(false);
    public boolean canSave = false;
    public boolean initialized = false;
    public String scanContent;

    public IDTagBindViewModel(SavedStateHandle savedStateHandle) {
        super();

        String json = savedStateHandle.get("params");
        // Without params a new empty tag is attached to a new detail as its ext info, and the
        // scanned content is kept for onSave.
        if (json == null) {
            detail = new TagDetail();
            tag = new TagEntity();
            detail.setExtInfo(tag);
            isNewTag = true;

            scanContent = savedStateHandle.get("scan");
        } else {
            // With params, tag is taken from the parsed detail.
            detail = JsonUtils2.fromJson(json, TagDetail.class);
            tag = detail.getDetail();
        }
    }

    @Override
    public final void notifyChange(int propertyId) {
        super.notifyChange(propertyId);

        // 427 is the property raised for canSave below, so a change to it skips the recompute.
        if (propertyId == 427) {
            return;
        }

        // Saving is possible only when the pet and all contact fields are filled
        boolean canSave = Optional.ofNullable(tag)
                .map(TagEntity::getPet)
                .map(PetEntity::getPetId)
                .isPresent()
                && tag != null
                && tag.getContactName() != null
                && !tag.getContactName().trim().isEmpty()
                && tag.getContactAddress() != null
                && !tag.getContactAddress().trim().isEmpty()
                && detail.getDetail().getContactPhone() != null
                && !detail.getDetail().getContactPhone().trim().isEmpty()
                && tag.getMessageBoard() != null
                && !tag.getMessageBoard().trim().isEmpty();

        // Notifying only when the flag flips, for example false to true once the last field is
        // filled, avoids a repeated update for each further edit.
        if (canSave != this.canSave) {
            this.canSave = canSave;
            super.notifyChange(427);
        }

        if (!initialized) {
            initialized = true;
        }
    }

    @Override
    public final void onActivityStart() {
        if (AppConfig.firstLaunch) {
            fetchTags();
        }
    }

    public final void fetchTags() {
        // While isSyncing is set, the request is skipped.
        if (isSyncing) {
            return;
        }

        DeviceRepository repository = DeviceRepository.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceIdProvider.getUuid());
        // The request and its handlers run on IO threads; the doOnNext consumer sees each response
        // before the subscriber does.
        addDisposable(
                repository.api.listTags(object)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnNext(new ResultConsumer(5))
                        .subscribe(new ResultConsumer(15), new ResultConsumer(20))
        );
    }

    public final void updateLocation(String address) {
        // Equal text returns early so nothing is notified; otherwise notifyChange(6) also reruns
        // the canSave check.
        if (address.equals(tag.getContactAddress())) {
            return;
        }

        tag.setContactAddress(address);
        notifyChange(6);
    }

    //----- Save

    public void onSave(View view) {
        // The view is disabled at once so a second tap cannot send a duplicate request.
        view.setEnabled(false);

        DeviceEntity detail = this.detail;
        Observable observable;

        // A device id of 0 means no device exists yet, so the tag is created with the scanned
        // content; otherwise the existing device is updated by its id.
        if (0L == detail.getDeviceId()) {
            // New tag, no device
            DeviceRepository repository = DeviceRepository.getInstance();
            JsonObject object = new JsonObject();
            object.addProperty("scanContent", scanContent);
            // The nested pet object is replaced by its id in extInfo, which needs tag.getPet() to
            // be set, as the canSave check requires.
            JsonElement element = JsonUtils2.gson.toJsonTree(tag);
            JsonObject extInfo = (JsonObject) element;
            extInfo.remove("pet");
            extInfo.addProperty("petId", tag.getPet().getPetId());
            object.add("extInfo", element);
            observable = repository.api.createTag(object)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new TagSyncConsumer(tag, 1));

        } else {
            // Update existing tag
            tag.setDeviceId(detail.getDeviceId());
            DeviceRepository repository = DeviceRepository.getInstance();
            JsonObject object = new JsonObject();
            // The id copied onto the tag above is sent both as deviceId and inside extInfo.
            object.addProperty("deviceId", tag.getDeviceId());
            JsonElement element = JsonUtils2.gson.toJsonTree(tag);
            JsonObject extInfo = (JsonObject) element;
            extInfo.remove("pet");
            extInfo.addProperty("petId", tag.getPet().getPetId());
            object.add("extInfo", element);
            observable = repository.api.updateTag(object)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new TagSyncConsumer(tag, 0));
        }

        // Results are delivered on the main thread, and both the success and the error consumer
        // receive the pressed view.
        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ActionConsumer2(20, this, view), new ViewActionConsumer(view, 20)
                )
        );
    }

}
