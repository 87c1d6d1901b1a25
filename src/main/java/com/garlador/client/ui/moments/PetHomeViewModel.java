/*
 * Backs a pet's home screen: it holds the pet being shown, whether the signed-in user owns it and
 * that user's publishing stats, and drives two paged streams. The pet comes either as JSON in
 * saved state or from an asynchronous load by id. onActivityStart builds a cached pager fed by a
 * pet remote mediator, subscribes the moments stream through subscribeData, and fetches VIP info
 * when a user is signed in. Moments are read from a local query filtered by the current pet's id,
 * so setPet refreshes the paging adapter when the pet changes. Each subscription is registered
 * with addDisposable and replaced, not stacked, when started again.
 */
package com.garlador.client.ui.moments;

import app.dispatch.ResultConsumer;

import app.query.ResponseMapper;

import app.session.UserSession;

import app.db.insert.DaoPagingSource;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingSource;
import androidx.paging.rxjava2.PagingRx;
import androidx.room.RoomRawQuery;

import android.view.View;

import app.home.MomentsListener;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;

import app.family.ui.LazyProvider;


import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.VipInfo;
import com.garlador.client.data.PetDataRepository$PetRemoteMediator;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemMomentsContentBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import app.moments.ui.MomentClickListener;
import app.moments.ui.PetHomeConsumer;
import app.moments.ui.PetHomeStateFunction;
import app.moments.ui.PetHomeAdapter;
import app.moments.ui.PetHomePetsAdapter;
import app.moments.ui.PetHomeRemoteMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.UrlRouter;

import app.db.query.NullableLongBinder;
import app.db.query.CacheFileExporter;

public class PetHomeViewModel
        extends BasicPaging3ViewModel<Integer, MomentDetail, MomentsItemModel, ItemMomentsContentBinding>
        implements MomentClickListener, MomentsListener {

    /**
     * Page size 200 with a prefetch distance of 8; used only by the pager built in
     * onActivityStart, not by the moments stream.
     */
    public final PagingConfig pagingConfig2 = new PagingConfig(200, 8);

    public PetHomeAdapter pagingAdapter;
    public PetHomeRemoteMediator remoteMediator;

    public PetDataRepository$PetRemoteMediator petRemoteMediator;

    /**
     * Read by createPagingSource for the query's pet id and by setPet to decide how much to
     * re-notify and whether to refresh.
     */
    public PetDetail pet;

    /**
     * Set once in the constructor; null when no one is signed in, which skips both the ownership
     * check and the VIP info request.
     */
    public final UserEntity user;

    public boolean isOwner;

    /**
     * Filled asynchronously; until it arrives, getPublishProgress and getPublishCountText fall
     * back to fixed values.
     */
    public VipInfo publishStats;

    public boolean refreshing = false;
    public boolean pendingRefresh = false;

    public Disposable loadDisposable;
    /**
     * Kept separately from the shared disposables so onActivityStart can dispose and unregister
     * the previous pager subscription before making a new one.
     */
    private Disposable listDisposable;
    /**
     * Created lazily in setLifecycleOwner; findPositionById reads it, so it must have run first.
     */
    public PetHomePetsAdapter listAdapter;


    /**
     * A pet passed as JSON under "params" is used directly; otherwise the id under "petId" is
     * loaded and the result delivered on the main thread. A non-numeric petId makes Long.valueOf
     * throw, and a missing one passes a null id to loadPet.
     */
    public PetHomeViewModel(SavedStateHandle savedStateHandle) {
        String petJson = savedStateHandle.get("params");
        if (petJson != null) {
            pet = (PetDetail) JsonUtils2.gson.fromJson(petJson, (Type) PetDetail.class);
        } else {
            String petId = savedStateHandle.get("petId");
            Long id = (petId != null) ? Long.valueOf(petId) : null;
            addDisposable(PetRepository.getInstance().loadPet(id).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetHomeConsumer(this, 1), new ResultConsumer(20)));
        }
        // On the load path pet is still null here, so isOwner starts as false.
        user = UserSession.getCurrentUser();
        if (user != null && pet != null) {
            isOwner = user.getMemberId().equals(pet.getOwnMemberId());
        } else {
            isOwner = false;
        }
    }

    /**
     * Starts as false; onActivityStart resets it to false on each start.
     */
    public final SingleLiveEvent loadingEvent = new SingleLiveEvent<>(false);

    /**
     * Runs on each activity start, so the pet remote mediator is created once and reused, while
     * the pager subscription is rebuilt. cachedIn ties the paged data to viewModelScope so it is
     * shared rather than reloaded per collector. Pager takes no initial key, the mediator and the
     * LazyProvider as the source factory.
     */
    @Override
    public final void onActivityStart() {
        this.loadingEvent.setValue(false);
        refreshing = false;
        if (petRemoteMediator == null) {
            petRemoteMediator = new PetDataRepository$PetRemoteMediator<>();
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        PetDataRepository$PetRemoteMediator pr = petRemoteMediator;
        LazyProvider load = new LazyProvider(14);

        // Disposing the old subscription first keeps restarts from leaving two pagers delivering
        // to the same consumer.
        if (listDisposable != null) {
            listDisposable.dispose();
            removeDisposable(listDisposable);
        }
        listDisposable = PagingRx.cachedIn(
                        PagingRx.getFlowable(
                                new Pager<>(
                                        pagingConfig2,
                                        null,
                                        pr,
                                        load
                                )
                        ),
                        viewModelScope
                ).subscribeOn(Schedulers.io())
                .map(new ResponseMapper(this, 24))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PetHomeConsumer(this, 2), new ResultConsumer(20));
        addDisposable(listDisposable);

        // The moments stream is restarted here as well; the VIP request below only happens with a
        // signed-in user.
        subscribeData();
        if (user == null) {
            return;
        }
        addDisposable(UserRepository.getInstance().getUserVipInfo(user.getMemberId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PetHomeConsumer(this, 0), new ResultConsumer(20)));

    }

    /**
     * With no pet the id handed to the binder is null. Rows come newest timeImage first, with
     * communityId breaking ties.
     */
    @Override
    public final PagingSource createPagingSource() {
        PetEntity pet = this.pet;
        Long petId = pet == null ? null : pet.getPetId();
        CacheFileExporter dao = AppDatabase.getInstance().cacheFileExporter();
        NullableLongBinder binder = new NullableLongBinder(0, petId);
        // Moments of the pet, newest first
        RoomRawQuery query = new RoomRawQuery(
                "SELECT * FROM MomentDetail WHERE petId =? ORDER BY timeImage DESC, communityId DESC", binder);
        String[] tables = {"MomentDetail"};
        AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
        return new DaoPagingSource(dao, query, db, tables, 6);
    }

    /**
     * Built once; the load-state listener is attached only on creation so repeated calls do not
     * add it again.
     */
    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (pagingAdapter == null) {
            pagingAdapter = new PetHomeAdapter(this);
            pagingAdapter.addLoadStateListener(new PetHomeStateFunction(this, 0));
        }
        return pagingAdapter;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (remoteMediator == null) {
            remoteMediator = new PetHomeRemoteMediator(this);
        }
        return remoteMediator;
    }

    /**
     * Only a still-live previous subscription is disposed and unregistered before the paging
     * flowable is subscribed again on the io scheduler.
     */
    @Override
    public final void subscribeData() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            removeDisposable(loadDisposable);
        }
        loadDisposable = getPagingFlowable().subscribeOn(Schedulers.io())
                                            .map(new app.reactive.ResponseMapper(19))
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new PetHomeConsumer(this, 3),
                                               new ResultConsumer(20));
        addDisposable(loadDisposable);
    }

    /**
     * The whole moment is serialized to JSON and passed under "params" to the preview route.
     */
    @Override
    public final void onMomentClick(View view, MomentDetail item) {
        UrlRouter.openWithParam("https://www.garlador.com/app/pet/image_preview", "params",
                JsonUtils2.gson.toJson(item), view);
    }

    /**
     * Linear scan over the pet list's items using peek, which reads loaded items without
     * triggering page loads. Returns 0 when no pet matches, the same as a match at the first
     * position, so callers cannot tell the two apart.
     */
    public final int findPositionById(long id) {
        PagingDataAdapter adapter = listAdapter;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (((PetDetail) adapter.peek(i)).getPetId().longValue() == id) {
                return i;
            }
        }
        return 0;
    }

    // Share of the capacity already published, kept just below 1
    public final float getPublishProgress() {
        // Example: 3 published of 10 gives 0.3, while 12 of 10 gives 1.2 and is capped at 0.99999.
        // Missing stats or zero capacity also return 0.99999, and a negative ratio becomes 0.
        VipInfo stats = publishStats;
        if (stats != null) {
            int capacity = stats.cntCapacity;
            if (capacity != 0) {
                float progress = (float) stats.cntPublished / capacity;
                if (progress >= 1.0F) {
                    return 0.99999F;
                }
                if (progress < 0.0F) {
                    return 0.0F;
                }
                return progress;
            }
        }
        return 0.99999F;
    }

    /**
     * All three branches format the same string resource; without stats both arguments are 0.
     */
    public final String getPublishCountText() {
        if (publishStats == null) {
            return String.format(AndroidUtils.getString(2132018612), Integer.valueOf(0), Integer.valueOf(0));
        }
        // Japanese puts the capacity before the published count
        if (AndroidUtils.getLanguageTag().startsWith("ja")) {
            return String.format(AndroidUtils.getString(2132018612), Integer.valueOf(publishStats.cntCapacity),
                    Integer.valueOf(publishStats.cntPublished));
        }
        return String.format(AndroidUtils.getString(2132018612), Integer.valueOf(publishStats.cntPublished),
                Integer.valueOf(publishStats.cntCapacity));
    }

    /**
     * Ignores null and a pet equal to the current one. If the id is unchanged, only the bound
     * properties are notified. A first pet or a different id also re-checks ownership and reloads
     * the list.
     */
    public final void setPet(PetDetail newPet) {
        if (newPet == null || newPet.isSameAs(this.pet)) {
            return;
        }

        // This branch leaves isOwner as it was.
        if (this.pet != null && this.pet.getPetId().equals(newPet.getPetId())) {
            this.pet = newPet;
            notifyChange(276);
            notifyChange(275);
            notifyChange(272);
            notifyChange(274);
            notifyChange(421);
            return;
        }

        this.pet = newPet;

        // Ownership is re-evaluated only with a signed-in user, and its property is notified only
        // when the value flips.
        if (user != null) {
            boolean newIsOwner = user.getMemberId().equals(this.pet.getOwnMemberId());
            if (isOwner != newIsOwner) {
                isOwner = newIsOwner;
                notifyChange(256);
            }
        }

        // pet changed
        notifyChange(276);
        notifyChange(275);
        notifyChange(272);
        notifyChange(274);
        notifyChange(421);
        // Refreshing the adapter reloads the moments, whose query takes its pet id from this.pet
        // in createPagingSource.
        getPagingAdapter().refresh();
    }

    /**
     * The pet list adapter is created once and re-attached to every new lifecycle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (listAdapter == null) {
            listAdapter = new PetHomePetsAdapter(this);
        }
        listAdapter.attachLifecycle(lifecycleOwner);
    }
}
