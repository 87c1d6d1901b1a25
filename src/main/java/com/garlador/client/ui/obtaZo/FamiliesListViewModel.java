/*
 * Paged view model for the families list. Rows come from a Room query over the Families table
 * ordered by sort, and a remote mediator is supplied with its initial refresh skipped.
 * subscribeData runs the paging flowable on the io scheduler, maps it and delivers results on the
 * main thread, replacing any earlier subscription; onActivityStart triggers it on each start. As
 * the rows' ItemBinder, onItemBound opens the owner's family page when the row's member id matches
 * the current user, and the joined-family page otherwise.
 */
package com.garlador.client.ui.obtaZo;

import app.notes.GlobalErrorConsumer;

import app.session.UserSession;

import obtazo.FamiliesListAdapter;
import obtazo.FamilyListRemoteMediator;

import app.family.sync.DialogHolder;

import android.view.View;

import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.util3.JsonUtils2;

import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.databinding.ItemObtaZoContentBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.config2.ItemBinder;

import app.analytics.UrlRouter;

import app.db.query.ImageTransformer;
import app.db.query.ConvertPagingSource;

import app.query.ResponseMapper;

import app.bcs.ResultConsumer;

@ExperimentalPagingApi
public class FamiliesListViewModel extends BasicPaging3ViewModel<Integer, FamilyEntity, FamiliesListItemModel, ItemObtaZoContentBinding> implements ItemBinder {
    /**
     * Read once when the view model is built; a later change of session user is not reflected
     * here.
     */
    public final UserEntity currentUser = UserSession.getCurrentUser();

    public FamiliesListAdapter adapter;
    public FamilyListRemoteMediator remoteMediator;
    public Disposable disposable;

    @Override
    public final void onActivityStart() {
        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        DialogHolder.getInstance();
        ImageTransformer familyDao = AppDatabase.getInstance().familyDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Families ORDER BY sort ASC");
        String[] tables = {"Families"};
        AppDatabase_Impl db = familyDao.database;
        return new ConvertPagingSource(familyDao, query, db, tables, 0);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Created on first use and cached, so every call returns the same adapter instance.
        if (adapter == null) {
            adapter = new FamiliesListAdapter(this);
        }

        return adapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            FamilyListRemoteMediator mediator = new FamilyListRemoteMediator();
            // Set before the mediator is cached, so the single shared instance always carries this
            // flag.
            mediator.skipInitialRefresh = true;
            remoteMediator = mediator;
        }

        return remoteMediator;
    }

    @Override
    public final void subscribeData() {
        // An active earlier subscription is disposed and dropped from the tracked set before a new
        // one starts, so repeated onActivityStart calls do not stack subscriptions.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            removeDisposable(disposable);
        }
        disposable = getPagingFlowable()
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper(this, 7))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, 6), new GlobalErrorConsumer(20));
        addDisposable(disposable);
    }

    @Override
    public final void onItemBound(View view, Object data, Object itemModelId) {
        FamilyEntity entity = (FamilyEntity) data;
        // The user's own family is opened by its name. Another member's family is serialized whole
        // to JSON under "params", the key that FamilyJoinedViewModel reads back.
        if (entity.getMemberId() == currentUser.getMemberId()) {
            String familyName = entity.getFamilyName();
            int mainIndex = ObtaZoMainActivity.DEFAULT_FLAG;
            UrlRouter.openWithParam("https://www.garlador.com/app/obtaZo/index", "familyName", familyName, view);
        } else {
            int joinedIndex = FamilyJoinedActivity.DEFAULT_INDEX;
            UrlRouter.openWithParam("https://www.garlador.com/app/obtaZo/joined", "params",
                    JsonUtils2.gson.toJson(entity), view);
        }
    }
}
