/*
 * Backs the family screen. It owns a paging adapter, a device adapter, a header adapter and
 * several diff-based section adapters, and keeps them in step with the selected pet.
 * setSelectedPet is the hub: it updates hasPet, notifies bindings, and chains loadPetDetailSingle
 * with loadPetSummary. The constructor subscribes to the reminder and pet repositories' update
 * subjects and starts config fetches. setLifecycleOwner hands the owner to every adapter. The
 * shared fields preloadDisposable, refreshPending and lastFetchTime cancel a stale preload, merge
 * bursts of refresh requests, and throttle pet fetches.
 */
package com.garlador.client.ui.family;

import data.access.ConfigLoadTask;

import app.reminder.LocalDetailSource;
import app.reminder.ReminderLookupFunction;
import app.reminder.ReminderRepository;

import app.remote.ResponseMapper;
import app.ui.callbacks.CallableTask;

import app.family.ui.DeviceTagAdapter;
import app.family.ui.FamilyLoadStateListener;
import app.family.ui.FamilyPetPagingAdapter;
import app.family.ui.ItemLayout876Adapter;
import app.family.ui.FamilyReminderDiffCallback;
import app.family.ui.FamilyViewModelCallback;
import app.family.ui.FamilyViewModelFunction;
import family.HeaderAdapter;
import family.MemorialDateAdapter;
import app.family.ui.MemorialDateDiffCallback;
import family.MemorialDateItemDiffCallback;
import app.family.ui.ItemLayout784Adapter;
import app.family.ui.ItemLayout811Adapter;
import app.family.ui.ItemLayout786Adapter;
import app.family.ui.PetWeightDiffCallback;
import app.family.ui.StayWithMeDiffCallback;

import session.AppSession;

import app.walk.callbacks.ActionConsumer;

import android.app.PendingIntent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.ConcatAdapter;

import app.dispatch.ResultConsumer;

import app.analytics.Analytics;
import app.analytics.UrlRouter;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import app.util3.TimeFormatter;

import app.query.EntityFlatMapFunction;

import post.ui.DataTaskHandler;

import rx.ViewModelSingleSource;

import fallback.DefaultValueFunction;

import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.device.data.DeviceDataRepository$DeviceRemoteMediator;
import com.garlador.client.ui.device.DeviceAdapter;
import com.garlador.client.ui.device.DeviceAddAdapter;
import com.garlador.client.ui.device.DeviceAddListener;
import com.garlador.client.ui.device.ScanActivity;
import com.garlador.client.ui.pet.PetInfoV2Activity;
import com.garlador.client.ui.post.PostsItemModel;
import com.garlador.client.ui.post.PostsViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the ItemBinder for pet items (onItemBound) and as the DeviceAddListener for the
 * add-device row (onAddClick), on top of the post list behaviour it inherits.
 */
@ExperimentalPagingApi
public class FamilyViewModel extends PostsViewModel implements ItemBinder, DeviceAddListener {

    /**
     * Paging 3 config with a page size of 200 and a prefetch distance of 8 items.
     */
    public final PagingConfig pagingConfig = new PagingConfig(200, 8);

    /**
     * Set to true in onItemBound when a pet other than the selected one is tapped, as the
     * selection starts to reload.
     */
    public final MutableLiveData<Boolean> loadingState4 = new MutableLiveData<>(false);

    /**
     * Created on first call to getPagingAdapter3, so read it through that getter rather than
     * directly.
     */
    public FamilyPetPagingAdapter pagingAdapter;

    public int selectedTab;

    /**
     * -1 means no index; setSelectedIndex stores -1 without notifying bindings.
     */
    public int selectedIndex = -1;

    public List pets;

    public Long lastOwnerId = null;

    public int petCount = -1;

    // 记录上次获取宠物数据的时间，用于简单的节流
    public long lastFetchTime = 0;

    public DeviceDataRepository$DeviceRemoteMediator remoteMediator2;

    /**
     * Mirrors selectedPet != null; updateHasPetState is what keeps it in step and fires the
     * binding notifications on change.
     */
    public boolean hasPet = false;//状态变量

    /**
     * Compared with isSameAs, not by reference, so a fresh copy of the same pet counts as the same
     * selection in setSelectedPet and onItemBound.
     */
    public PetDetail selectedPet;

    /**
     * Created lazily in setLifecycleOwner when first needed.
     */
    public HeaderAdapter headerAdapter;

    //设备添加
    public final DeviceAddAdapter deviceAddAdapter = new DeviceAddAdapter(this);

    /**
     * The section adapters are built once with their diff callbacks; each gets the lifecycle owner
     * in setLifecycleOwner.
     */
    public final ItemLayout784Adapter milestoneAdapter = new ItemLayout784Adapter(new StayWithMeDiffCallback());
    public final MemorialDateAdapter memorialAdapter = new MemorialDateAdapter(new MemorialDateItemDiffCallback());

    /**
     * 体重变化数据适配器
     */
    public final ItemLayout786Adapter weightAdapter = new ItemLayout786Adapter(new PetWeightDiffCallback());

    /**
     * Emptied by loadPetDetailSingle when there is no selected pet or the pet is deceased.
     */
    public final ItemLayout876Adapter petListAdapter = new ItemLayout876Adapter(new FamilyReminderDiffCallback());

    public final ItemLayout811Adapter petInfoAdapter = new ItemLayout811Adapter(new MemorialDateDiffCallback());

    public ConcatAdapter concatAdapter2;

    public String topPremiumSlogan;

    public ConcatAdapter deviceConcatAdapter;
    /**
     * Created on demand by getDeviceAdapter.
     */
    public DeviceTagAdapter deviceAdapter;

    public long lastRefreshId = -1;
    /**
     * Handle of the running preloadRemotePets stream. Both preloadRemotePets and a pet change in
     * setSelectedPet dispose it, remove it and null it, so an older preload cannot deliver after a
     * switch.
     */
    public Disposable preloadDisposable;

    public boolean refreshing2 = false;

    /**
     * Whether the selected pet is out on the walk in progress (binding property 442, "walking").
     */
    public boolean refreshing = false;

    public boolean started = false;

    public Disposable pagingDisposable;

    public Disposable petDisposable;


    /**
     * Takes one of three paths. For null, it clears the selection, notifies and reloads. For a
     * different pet, it also cancels any preload first. For the same pet (isSameAs), it only
     * refreshes details through function 0, with no binding notifications and no change to hasPet.
     */
    public final void setSelectedPet(PetDetail selectedPet) {
        if(selectedPet == null) {
            this.selectedPet = null;
            notifyChange(271);
            notifyChange(243);

            updateHasPetState();
            // Single.concat subscribes to loadPetSummary only after the detail chain succeeds. The
            // bare subscribe() has no error handler, so both sources map their own errors to
            // values (onErrorReturn).
            addDisposable(Single.concat(loadPetDetailSingle().flatMap(new FamilyViewModelFunction(this, 4))
                    .map(new FamilyViewModelFunction(this, 5)), loadPetSummary()).subscribe());
        }else if (!selectedPet.isSameAs(this.selectedPet)) {

            // Drop the preload for the old pet before switching, so its results cannot land on the
            // new selection.
            if (preloadDisposable != null) {
                preloadDisposable.dispose();
                removeDisposable(preloadDisposable);
                preloadDisposable = null;
            }

            this.selectedPet = selectedPet;
            notifyChange(271);
            notifyChange(243);

            updateHasPetState();
            addDisposable(Single.concat(loadPetDetailSingle().flatMap(new FamilyViewModelFunction(this, 4))
                    .map(new FamilyViewModelFunction(this, 5)), loadPetSummary()).subscribe());
        }else{
            // Same pet again: only the detail and reminder chain is rerun, and any preload in
            // progress is left running.
            addDisposable(loadPetDetailSingle().flatMap(new FamilyViewModelFunction(this, 0)).subscribe());
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner  owner) {
        super.setLifecycleOwner(owner);

        getPagingAdapter3().attachLifecycleOwner(owner);

        if(headerAdapter == null){
            headerAdapter = new HeaderAdapter();
        }
        headerAdapter.setLifecycleOwner2(owner);
        milestoneAdapter.setLifecycleOwner2(owner);
        memorialAdapter.setLifecycleOwner2(owner);
        weightAdapter.setLifecycleOwner2(owner);
        petListAdapter.setLifecycleOwner2(owner);
        // The owner is held only weakly, so this adapter does not keep the owner reachable.
        deviceAddAdapter.lifecycleOwnerRef = new WeakReference<>(owner);
        petInfoAdapter.setLifecycleOwner2(owner);

        getDeviceAdapter().attachLifecycleOwner(owner);
    }

    /**
     * Does nothing if the value is unchanged. Any other value is stored, but bindings are notified
     * only for a real index. For example, 2 then 5 notifies; 5 then -1 stores -1 silently.
     */
    public final void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            if (-1 != selectedIndex) {
                notifyChange(273);
                notifyChange(389);
            }
        }
    }


    /**
     * Subscribes for the whole life of the view model. Every stream is added with addDisposable,
     * so it is disposed together with the view model.
     */
    public FamilyViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        Log.d("xxx", "FamilyViewModel init");

        // Sort mode 6 for the inherited post list.
        super.sortFilter = 6;

        // the update subjects are created lazily on first subscription
        ReminderRepository reminderRepository = ReminderRepository.getInstance();
        // The subject must exist before the subscription below, or updateSubject would be null.
        if (reminderRepository.updateSubject == null) {
            reminderRepository.updateSubject = PublishSubject.create();
        }
        // Reminder updates are switched to the main thread before flatMap, so function 6 runs on
        // the main thread. Errors go to ResultConsumer(20).
        addDisposable(reminderRepository.updateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new FamilyViewModelFunction(this, 6))
                .subscribe(new ActionConsumer(1), new ResultConsumer(20)));
        PetRepository petRepository = PetRepository.getInstance();
        if (petRepository.updateSubject == null) {
            petRepository.updateSubject = PublishSubject.create();
        }
        // Unlike the reminder stream, pet updates are flat-mapped on an io thread, and only the
        // final callback 13 runs on the main thread.
        addDisposable(petRepository.updateSubject
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new FamilyViewModelFunction(this, 7))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyViewModelCallback(this, 13), new ResultConsumer(20)));
        // Fetches the config entry keyed TOP_PREMIUM_SLOGAN off the main thread; callback 14
        // receives it on the main thread.
        addDisposable(ApiSession.getInstance().fetchConfigByKeys("TOP_PREMIUM_SLOGAN").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new FamilyViewModelCallback(this, 14), new ResultConsumer(20)));

        // Runs DataTaskHandler(22) as a Single on an io thread and hands its value to callback 0
        // on the main thread.
        addDisposable(Single.create(new DataTaskHandler(22))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyViewModelCallback(this, 0), new ResultConsumer(20)));
    }

    @Override
    public final void onActivityStart() {
        super.onActivityStart();

        Log.d("xxx", "FamilyViewModel onStart");
        addDisposable(Single.fromCallable(new ConfigLoadTask(2)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new FamilyViewModelCallback(this, 11), new FamilyViewModelCallback(this, 12)));
    }

    @Override
    public final void onActivityStop() {
        super.onActivityStop();
        // Clearing the flag lets the first requestRefresh after a restart schedule a new timer
        // even if an earlier one has not fired yet.
        refreshPending = false;
    }

    /**
     * Gate for requestRefresh: true while a delayed refresh is scheduled.
     */
    public boolean refreshPending = false;

    @Override
    public final boolean isSameItem(PostsItemModel oldItem, PostsItemModel newItem, ArrayList payloads) {
        return false;
    }

    public boolean scanning = false;

    /**
     * Lazily builds a DeviceTagAdapter. The load-state listener is attached only on creation, so
     * repeated calls do not stack listeners.
     */
    public final DeviceAdapter getDeviceAdapter() {

        if (deviceAdapter == null) {
            this.deviceAdapter = new DeviceTagAdapter();

            deviceAdapter.addLoadStateListener(new FamilyLoadStateListener(this, 1));
        }
        return deviceAdapter;
    }


    @Override
    public final void onAddClick(View view) {

        if(!AppConfig.firstLaunch){
            UrlRouter.openThirdLogin(view, null);
        }else {
            ScanActivity.open(view);
            Analytics.logEvent("event_device_add");
        }
    }


    public PendingIntent pendingIntent;

    /**
     * Returns "Time out" when no walk start time is known or more than 4 hours (14,400,000 ms)
     * have passed. Otherwise it formats the elapsed time. For example, a start 90 minutes ago
     * gives 5,400,000 ms to formatDurationHms; exactly 4 hours is still formatted, because the
     * test is strict.
     */
    public final String formatElapsedTime(){

        WalkRepository.getInstance();
        Long startTime = WalkRepository.getStartTime();

        if(startTime == null){
            return "Time out";
        }
        long elapsedMillis = System.currentTimeMillis() - startTime;
        if(elapsedMillis > 4 * 3600000) { // 4小时
            return "Time out";
        }

        // 使用静态方法格式化
        return TimeFormatter.formatDurationHms(elapsedMillis);
    }

    /**
     * Lazily builds the pet paging adapter. The load-state listener (case 0) is added once, at
     * creation.
     */
    public final Paging3Adapter getPagingAdapter3() {

        if (pagingAdapter == null) {
            pagingAdapter = new FamilyPetPagingAdapter(this);
            pagingAdapter.addLoadStateListener(new FamilyLoadStateListener(this, 0));
        }
        return pagingAdapter;
    }



    /**
     * Merges bursts of refresh requests. The first call sets refreshPending and starts a 300 ms
     * timer; later calls return at once while the flag is set. For example, three calls within 300
     * ms lead to a single timer, whose tick or error is handled by callbacks 4 or 5 on the main
     * thread.
     */
    public final void requestRefresh() {
        if (refreshPending) return;
        refreshPending = true;

        addDisposable(Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyViewModelCallback(this, 4), new FamilyViewModelCallback(this, 5)));
    }

    /**
     * Allows at most one fetch per 60 s. With lastFetchTime 0 the fetch runs at once. A call 30 s
     * later only renotifies bindings 273 and 28 and returns; a call 61 s later fetches again. The
     * timestamp is set before the request, so a failed fetch still starts the window.
     */
    public final void refreshPetsThrottled() {
        // 简单的节流逻辑
        if (lastFetchTime != 0 && System.currentTimeMillis() - lastFetchTime < 60 * 1000) {
            notifyChange(273);
            notifyChange(28);
            return;
        }
        lastFetchTime = System.currentTimeMillis();
        // The cast makes null the whole varargs array rather than one element. The response passes
        // through mappers 7, 8 and 9 before callbacks 2 or 3 run on the main thread.
        addDisposable(AppSession.getInstance().fetchByTypes((Integer[]) null)
                .map(new ResponseMapper(7))
                .flatMap(new ResponseMapper(8))
                .flatMap(new ResponseMapper(9))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyViewModelCallback(this, 2), new FamilyViewModelCallback(this, 3)));

    }

    /**
     * Fetches type 2 entries and hands them to callback 9 on the main thread.
     */
    public final void loadPetList() {

        addDisposable(AppSession.getInstance().fetchByTypes(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyViewModelCallback(this, 9), new ResultConsumer(20)));
    }

    /**
     * Builds the detail chain only for a selected pet whose deceased flag is not TRUE (null counts
     * as alive). It reads the local source for the pet id, looks up its reminders on io, maps on
     * the main thread (function 1), and turns errors into a value (function 2). Otherwise it
     * resolves to true.
     */
    public final Single loadPetDetailSingle(){
        if (selectedPet != null && !Boolean.TRUE.equals(selectedPet.getDeceased())) {
            ReminderRepository reminderRepository = ReminderRepository.getInstance();
            Long petId = selectedPet.getPetId();

            return Single.create(new LocalDetailSource(0, petId)).subscribeOn(Schedulers.io()).
                    flatMap(new ReminderLookupFunction(reminderRepository, petId, 1)).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    map(new FamilyViewModelFunction(this, 1)).
                    onErrorReturn(new FamilyViewModelFunction(this, 2));
        }else{
            // This clear happens when the method is called, not when the returned Single is
            // subscribed.
            ArrayList reminders = new ArrayList<>();
            petListAdapter.submitList(reminders);

            return Single.just(true);
        }
    }

    /**
     * Fetches VIP info on io and passes it to callback 1 on the main thread.
     */
    public final void loadOwnerPets() {
        addDisposable(UserRepository.getInstance().fetchVipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FamilyViewModelCallback(this, 1), new ResultConsumer(20)));
    }


    /**
     * ownerId must be non-null, since unboxing it throws NullPointerException. The pet id may be
     * null when nothing is selected. Any earlier preload is cancelled first; the new stream is
     * both tracked by addDisposable and kept in preloadDisposable so it can be cancelled alone.
     */
    public final void preloadRemotePets(Long ownerId) {
        Log.d("xxx", "preloadRemotePets ownerId=" + ownerId + ", thread=" + Thread.currentThread().getName());
        if (preloadDisposable != null) {
            preloadDisposable.dispose();
            removeDisposable(preloadDisposable);
            preloadDisposable = null;
        }
        PetRepository petRepository = PetRepository.getInstance();
        long ownerIdValue = ownerId;
        Long petId = selectedPet != null ? selectedPet.getPetId() : null;
        // Loading and the repository flatMap run on io, ResultConsumer(19) sees each value there,
        // and callbacks 6 and 7 run on the main thread.
        addDisposable(preloadDisposable = Observable.create(new LocalDetailSource(1, petId)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new EntityFlatMapFunction(petRepository, ownerIdValue, 3)).doOnNext(new ResultConsumer(19))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new FamilyViewModelCallback(this, 6), new FamilyViewModelCallback(this, 7)));
        // Logged as soon as subscribe returns, before any emission, since the work is scheduled on
        // io.
        Log.d("xxx", "preloadRemotePets subscribed, thread=" + Thread.currentThread().getName());
    }


    /**
     * Forgets the last known item count (-1 = not known yet) without notifying, so the reload
     * that follows sets it afresh.
     */
    public final void resetSelection() {
        // Has no effect if the index is already -1.
        setSelectedIndex(-1);
    }

    /**
     * Reloads the selected pet's sections (weight, memorial dates, milestones, info) on the main
     * thread; errors become a value so a chain that follows still runs.
     */
    public final Single loadFamilyData() {
        // The callable is scheduled on the main thread, so even a call from the main thread gets
        // its result asynchronously.
        return Single.fromCallable(new CallableTask(this, 1)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ResponseMapper(10));
    }

    /**
     * Notifies only when the state flips. Going from no pet to a pet fires 59 and 442; going back
     * fires only 59. Switching between two pets fires neither.
     */
    public final void updateHasPetState() {
        boolean currentState = (selectedPet != null);
        if (hasPet != currentState) {
            hasPet = currentState;
            notifyChange(59);//触发UI刷新
            if(currentState){
                notifyChange(442);
            }
        }
    }

    /**
     * Runs ViewModelSingleSource(11) on io and maps it on the main thread with function 3. Errors
     * become a default value, so the bare subscribe() in setSelectedPet never receives an error.
     */
    public final Single loadPetSummary() {
        return Single.create(new ViewModelSingleSource(this, 11)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                map(new FamilyViewModelFunction(this, 3)).onErrorReturn(new DefaultValueFunction(29));
    }

    @Override
    public final void onItemBound(View view, final Object item, final Object petMemorial) {

        PetDetail detail = (PetDetail) item;
        if(detail.isSameAs(selectedPet)){

            PetInfoV2Activity.openEdit(view, selectedPet);
            Analytics.logEvent("event_home_pet");
        }else{
            setSelectedPet(detail);
            loadingState4.setValue(true);
        }
    }

}
