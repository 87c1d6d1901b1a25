/*
 * View model for a joined family's screen, reusing ChoosePetViewModel's paged pet list. The family
 * is decoded from the "params" JSON that FamiliesListViewModel writes. createPagingSource queries
 * pets with status 2 owned by that family's member id, sorted by sort and then by petId
 * descending. Tapping a pet opens its home page. onViewClicked disables the tapped view and sends
 * a leave-family request for the family's member id.
 */
package com.garlador.client.ui.obtaZo;

import app.dispatch.ActionConsumer2;

import app.bcs.ResultConsumer;

import app.family.ui.ViewActionConsumer;

import obtazo.OnViewClickListener;

import app.family.sync.DialogHolder;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.network.api.FamilyApi;

import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.ui.moments.PetHomeActivity;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.pet.ChoosePetViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.db.query.RawQueryPagingSource;
import app.db.query.PetQueryHolder;
import app.db.query.LongBindFunction;

public class FamilyJoinedViewModel extends ChoosePetViewModel implements OnViewClickListener {
    public FamilyEntity family;
    public final SingleLiveEvent dataEvent = new SingleLiveEvent<>(Boolean.FALSE);

    public FamilyJoinedViewModel(SavedStateHandle savedStateHandle) {
        super();

        String params = savedStateHandle.get("params");
        if (params != null) {
            // Left null when params are missing; createPagingSource and onViewClicked both call
            // getMemberId on it.
            this.family = (FamilyEntity) JsonUtils2.gson.fromJson(params, (Type) FamilyEntity.class);
        }

        // The selection list starts empty, with room for one id.
        setSelectedIds(new ArrayList<>(1));
    }

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        PetRepository.getInstance();
        long memberId = this.family.getMemberId();
        PetQueryHolder petDao = AppDatabase.getInstance().getDaoB2();
        // memberId is handed to the query through this binder, to fill its single placeholder.
        LongBindFunction binder = new LongBindFunction(memberId, 3);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Pets WHERE status = 2 AND ownMemberId = ? ORDER BY sort ASC, petId DESC",
                binder);
        String[] tables = {"Pets"};
        AppDatabase_Impl db = (AppDatabase_Impl) petDao.source;
        return new RawQueryPagingSource(petDao, query, db, tables, 1);
    }

    @Override
    public final void onItemClick(ChoosePetItemModel item, View view) {
        PetHomeActivity.openWithPet(view, item.pet);
    }

    @Override
    public final void onViewClicked(View view) {
        // Disabled first, so further taps on this view cannot send a second leave request while
        // this one runs.
        view.setEnabled(false);
        DialogHolder dialogHolder = DialogHolder.getInstance();
        JsonObject request = new JsonObject();
        FamilyEntity entity = family;
        // The family's member id is sent under "memberId". The same entity is also passed to the
        // consumer that runs on the io thread for each response.
        request.addProperty("memberId", Long.valueOf(entity.getMemberId()));
        Disposable disposable = ((FamilyApi) dialogHolder.api).leaveFamily(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new ResultConsumer(entity, 9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer2(24, this, view), new ViewActionConsumer(view, 1));
        addDisposable(disposable);
    }
}
