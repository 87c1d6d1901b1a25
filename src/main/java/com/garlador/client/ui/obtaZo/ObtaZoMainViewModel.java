/*
 * Backs the family main screen: it pages family members from the local familymembers table, oldest
 * join first, with a remote mediator to fill it. It also handles renaming the family. The current
 * user is read from UserSession at construction and again in onActivityStart if it was missing.
 * With still no user, the login route opens and nothing subscribes. The user's member id serves
 * both as the familyId filter in the query and as the mediator key. A rename only calls the API
 * when familyName differs from originalName. Tapping any member other than the user opens the edit
 * screen with that member as JSON.
 */
package com.garlador.client.ui.obtaZo;

import app.dispatch.ActionConsumer2;

import app.family.ui.ViewActionConsumer;

import app.session.UserSession;

import obtazo.FamilyMemberListAdapter;
import obtazo.FamilyDetailRemoteMediator;

import app.family.sync.PetDetailConsumer;
import app.family.sync.DialogHolder;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.datastore.preferences.core.AppHelpers;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import app.network.api.FamilyApi;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicActivity;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.databinding.ItemObtaZoMainBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FamilyMemberEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.config2.ItemBinder;

import app.analytics.UrlRouter;

import app.db.query.ConvertPagingSource;
import app.db.query.ImageTransformer;
import app.db.query.LongBindFunction;

import app.bean.CacheLoader;

import app.bcs.ResultConsumer;

import app.util3.JsonUtils2;

@ExperimentalPagingApi
public class ObtaZoMainViewModel extends BasicPaging3ViewModel<Integer, FamilyMemberEntity, FamilyMemberItemModel, ItemObtaZoMainBinding> implements ItemBinder {


    /**
     * Editable name, bound to the rename popup; starts equal to originalName.
     */
    public String familyName;


    /**
     * Name passed in the "familyName" saved-state entry; onModifyFamilyName compares against it,
     * so it needs to be non-null there.
     */
    public String originalName;

    /**
     * Set true directly for an unchanged name; ObtaZoMainActivity observes it.
     */
    public final SingleLiveEvent<Boolean> saveNameResult = new SingleLiveEvent<>(false);

    public UserEntity user;


    public int currentPage = 0;

    public FamilyDetailRemoteMediator remoteMediator;

    public FamilyMemberListAdapter adapter;

    public ObtaZoMainViewModel(SavedStateHandle savedStateHandle) {

        originalName = savedStateHandle.get("familyName");
        familyName = originalName;

        user = UserSession.getCurrentUser();

        // loadFamilyInfo returns at once with no user; onActivityStart retries once a user
        // appears.
        loadFamilyInfo();
    }

    @Override
    public final void onActivityStart() {

        //重新获取下当前用户信息
        if (user == null) {

            user = UserSession.getCurrentUser();
            if (user == null) {
                AppCompatActivity activity = BasicActivity.getCurrent();
                if (activity != null) {
                    UrlRouter.openLogin(activity.findViewById(android.R.id.content), null);
                }
                // Returning here skips subscribeData, so no paging source or mediator is built
                // while user is null; both read user's id.
                return;
            }

            loadFamilyInfo();
        }

        subscribeData();
    }

    @Override
    public final PagingSource createPagingSource() {
        DialogHolder.getInstance();
        long userId = user.getMemberId();
        ImageTransformer dao = AppDatabase.getInstance().familyMemberDao();
        // Binds the user's member id to the single placeholder, so only rows whose familyId equals
        // that id are paged.
        LongBindFunction binder = new LongBindFunction(userId, 2);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM familymembers WHERE familyId = ? ORDER BY timeJoin ASC",
                binder);
        // The table names the paging source is given for change tracking.
        String[] tables = {"familymembers"};
        AppDatabase_Impl db = dao.database;
        return new ConvertPagingSource(dao, query, db, tables, 1);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Created on first call and cached, so every caller gets the same adapter bound to this
        // view model.
        if (adapter == null) {
            adapter = new FamilyMemberListAdapter(this);
        }
        return adapter;
    }


    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            // Cached on first call with the id current at that time; a later change of user does
            // not rebuild it.
            remoteMediator = new FamilyDetailRemoteMediator(user.getMemberId());
        }
        return remoteMediator;
    }


    public final void loadFamilyInfo() {

        if (user == null) {
            return;
        }

        DialogHolder.getInstance();
        long userId = user.getMemberId();
        // Runs a CacheLoader for the user's id on io and delivers its result to a ResultConsumer
        // holding this view model on the main thread.
        addDisposable(Single.create(new CacheLoader(userId, 10))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, 8)));

    }


    /**
     * 修改家庭名称
     *
     * @param view 触发事件的 View
     */
    public void onModifyFamilyName(View view) {

        // A blank or whitespace-only name shows a toast and sends nothing.
        if (familyName.trim().isEmpty()) {
            AppHelpers.showToast(view, 2132018545, 0);
            return;
        }

        // Example: originalName "Home" with familyName "Home" skips the request and sets
        // saveNameResult to true; "Home2" sends {"familyName":"Home2"}.
        if (!originalName.equals(familyName)) {
            view.setEnabled(false);
            DialogHolder holder = DialogHolder.getInstance();
            // Copied first so the request body and PetDetailConsumer both use the name as it was
            // at tap time, even if familyName changes during the request.
            String name = familyName;
            JsonObject object = new JsonObject();
            object.addProperty("familyName", name);
            addDisposable(((FamilyApi) holder.service).editMyFamily(object)
                    .subscribeOn(Schedulers.io())

                    .observeOn(Schedulers.io())
                    .doOnNext(new PetDetailConsumer(name, 0))

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActionConsumer2(26, this, view),
                            new ViewActionConsumer(view, 5)));

        } else {
            // An unchanged name counts as a successful save without any network call.
            saveNameResult.setValue(true);
        }

    }


    @Override
    public final void onItemBound(View view, Object object, Object router) {

        FamilyMemberEntity member = (FamilyMemberEntity) object;
        // Tapping the user's own row does nothing; user must be set, since its id is unboxed here.
        if (member.getMemberId() == user.getMemberId().longValue()) {
            return;
        }

        int flag = ObtaZoEditActivity.DEFAULT_FLAG;
        // The member is passed as JSON under "params", which ObtaZoEditViewModel parses back.
        String params = JsonUtils2.gson.toJson(member);
        UrlRouter.openAnimatedUrl("https://www.garlador.com/app/obtaZo/edit", "params", params, view);


    }


}
