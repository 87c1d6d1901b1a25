/*
 * Edits which pets are shared with one family member and can remove that member. The member
 * arrives as JSON in the "params" saved-state entry and seeds the pet selection inherited from
 * PetSelectionViewModel. onSave copies the selected pet ids into the member and posts memberId and
 * petIds to sharePet. onViewClicked posts memberId to deleteFamilyMember. Both disable the
 * triggering view, run the request and a FamilyMemberConsumer on io, then pass the result to a
 * ShareEditResultConsumer on the main thread. Errors go to a ViewActionConsumer with the view.
 * Both read member, so they need params to have been present.
 */
package com.garlador.client.ui.obtaZo;

import app.family.ui.ViewActionConsumer;

import obtazo.ShareEditResultConsumer;
import obtazo.OnViewClickListener;

import app.family.sync.FamilyMemberConsumer;
import app.family.sync.DialogHolder;

import android.view.View;

import androidx.annotation.OptIn;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import app.network.api.FamilyApi;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.PetEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@ExperimentalPagingApi
public class ObtaZoEditViewModel extends PetSelectionViewModel implements OnViewClickListener {


    /**
     * onSave overwrites its pet ids before the request is sent, and nothing here restores them if
     * the request fails.
     */
    public FamilyMemberEntity member;


    /**
     * Starts false; ObtaZoEditActivity observes it.
     */
    public final SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>(false);

    @OptIn(markerClass = ExperimentalPagingApi.class)
    public ObtaZoEditViewModel(SavedStateHandle savedStateHandle) {
        // "params" holds the member as JSON, written by ObtaZoMainViewModel.onItemBound.
        // Without it, member stays null.
        String paramsField = savedStateHandle.get("params");
        if (paramsField != null) {
            member = (FamilyMemberEntity) JsonUtils2.gson.fromJson(paramsField, (Type) FamilyMemberEntity.class);
            // The selection starts from the pets already shared with this member.
            setSelectedIds(member.getPetIds());
        }

    }

    /**
     * 保存修改。
     *
     * @param view 触发事件的 View
     */
    public void onSave(View view) {

        view.setEnabled(false);

        List<PetEntity> selectedPets = getSelectedPets();
        // Pre-sized to the selection count; with nothing selected, Gson writes petIds as an empty
        // JSON array.
        ArrayList<Long> petIds = new ArrayList<>(selectedPets.size());
        for (PetEntity pet : selectedPets) {
            petIds.add(pet.getPetId());
        }
        member.setPetIds(petIds);

        DialogHolder holder = DialogHolder.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("memberId", Long.valueOf(member.getMemberId()));
        object.add("petIds", JsonUtils2.gson.toJsonTree(member.getPetIds()));

        addDisposable(((FamilyApi) holder.service).sharePet(object)
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())
                .doOnNext(new FamilyMemberConsumer(member, 1))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ShareEditResultConsumer(this, view, 1),
                        new ViewActionConsumer(view, 4)
                )
        );
    }


    /**
     * @param view 触发事件的 View
     */
    @Override
    public final void onViewClicked(View view) {

        // Disabled for the whole request so the delete cannot be sent twice; both consumers
        // receive this view.
        view.setEnabled(false);
        DialogHolder holder = DialogHolder.getInstance();
        JsonObject object = new JsonObject();
        object.addProperty("memberId", Long.valueOf(member.getMemberId()));
        addDisposable(((FamilyApi) holder.service).deleteFamilyMember(object)
                .subscribeOn(Schedulers.io())

                .observeOn(Schedulers.io())
                .doOnNext(new FamilyMemberConsumer(member, 0))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ShareEditResultConsumer(this, view, 0),
                        new ViewActionConsumer(view, 3)));
    }


}
