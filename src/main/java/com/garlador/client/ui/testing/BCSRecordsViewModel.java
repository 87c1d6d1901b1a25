package com.garlador.client.ui.testing;

import app.dispatch.FactoryDispatcher;
import app.dispatch.ResultConsumer;

import app.util.DeviceIdProvider;

import app.bcs.BcsRecordDiffCallback;
import app.bcs.BcsRecordsAdapter;
import app.bcs.BcsRecordsConsumer;
import app.bcs.BcsRecordsDataSource;
import app.bcs.WeightRecordsAdapter;

import app.data.AppDataManager;

import app.query.SaveResponseFunction;

import app.pet.handlers.ChoosePetListener;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.Pager;
import androidx.paging.PagingSource;
import androidx.paging.rxjava2.PagingRx;

import com.google.gson.JsonObject;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3DataSource;
import com.garlador.client.core.Paging3ViewModel;
import com.garlador.client.databinding.ItemBcsRecordListBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.pet.ChoosePetItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

/**
 * Opts in to the experimental Paging 3 APIs that this class uses through Pager and PagingRx.
 */
@ExperimentalPagingApi
public class BCSRecordsViewModel extends Paging3ViewModel<Integer, BCSRecordItemModel, ItemBcsRecordListBinding> implements ChoosePetListener {

    public final ChoosePetView.InnerChoosePetViewModel petChooser;
    /**
     * Null when no "petId" argument was given; the activity falls back to it before a pet is
     * chosen.
     */
    public Long petIdArg;
    public PetEntity pet;

    /**
     * Defaults to 3, so the first window covers the last three months.
     */
    public int monthsRange = 3;
    public Long startTime;

    public float weight;

    public List items;
    public List records;

    public BcsRecordsAdapter adapter;
    public WeightRecordsAdapter statusHelper;

    /**
     * One handle per stream, so each reload replaces only its own earlier request.
     */
    private Disposable recordsDisposable;
    private Disposable statusDisposable;
    private Disposable pagingDisposable;

    public BCSRecordsViewModel(SavedStateHandle savedStateHandle) {

        super();

        Calendar startTime = Calendar.getInstance();

        startTime.add(Calendar.MONTH, -monthsRange);

        this.startTime = startTime.getTimeInMillis();

        String petId = savedStateHandle.get("petId");

        if (petId != null) {
            // Long.valueOf throws NumberFormatException on non-numeric text.
            petIdArg = Long.valueOf(petId);
        }

        petChooser = new ChoosePetView.InnerChoosePetViewModel();
        petChooser.setSelectionListener(this);
        petChooser.multiSelect = true;

        if (petChooser.getLifecycleOwner() == null) {
            petChooser.setLifecycleOwner(getLifecycleOwner());
        }

    }

    // Lets callbacks declared outside this class reach the base-class subscription.
    public static void subscribeBaseData(BCSRecordsViewModel model) {
        // Calling subscribeData instead would also rerun the pet-specific requests; this runs only
        // the base-class part.
        model.superSubscribeData();
    }

    @Override
    public final void subscribeData() {

        if (pet == null) {
            return;
        }

        // The pager is rebuilt before the base subscription runs.
        loadPagingData();

        super.subscribeData();

        // Weight records and BCS status of the selected pet from the start time until now
        AppDataManager recordsManager = AppDataManager.getInstance();
        Long recordsPetId = pet.getPetId();
        // Unboxing means the pet id must not be null.
        long recordsPetIdValue = recordsPetId;
        Long recordsStart = this.startTime;
        // The end time is taken at each call, so every reload extends the window up to now.
        long recordsEnd = System.currentTimeMillis();
        JsonObject recordsBody = new JsonObject();
        recordsBody.addProperty("petId", recordsPetId);
        recordsBody.addProperty("uuid", DeviceIdProvider.getUuid());
        recordsBody.addProperty("timeStart", recordsStart);
        recordsBody.addProperty("endTime", Long.valueOf(recordsEnd));
        // The earlier request is disposed and also removed from the shared container, so it
        // neither delivers results nor stays referenced.
        if (recordsDisposable != null) {
            recordsDisposable.dispose();
            removeDisposable(recordsDisposable);
        }
        // SaveResponseFunction receives the pet id with mode 4; its output goes to mode 1 of
        // BcsRecordsConsumer.
        recordsDisposable = recordsManager.api.getWeightHistory(recordsBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new SaveResponseFunction(recordsPetIdValue, 4))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BcsRecordsConsumer(this, 1), new ResultConsumer(20));
        addDisposable(recordsDisposable);

        AppDataManager statusManager = AppDataManager.getInstance();
        Long statusPetId = pet.getPetId();
        long statusPetIdValue = statusPetId;
        Long statusStart = this.startTime;
        long statusEnd = System.currentTimeMillis();
        JsonObject statusBody = new JsonObject();
        statusBody.addProperty("petId", statusPetId);
        statusBody.addProperty("uuid", DeviceIdProvider.getUuid());
        statusBody.addProperty("timeStart", statusStart);
        statusBody.addProperty("endTime", Long.valueOf(statusEnd));
        if (statusDisposable != null) {
            statusDisposable.dispose();
            removeDisposable(statusDisposable);
        }
        // Built like the weight request, but with mode 3 for SaveResponseFunction and mode 2 for
        // the consumer.
        statusDisposable = statusManager.api.getConditionHistory(statusBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new SaveResponseFunction(statusPetIdValue, 3))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BcsRecordsConsumer(this, 2), new ResultConsumer(20));
        addDisposable(statusDisposable);

    }

    @Override
    public final Paging3DataSource createDataSource() {
        // Both factories return a new instance on each call, as Paging requires a fresh
        // PagingSource after each invalidation.
        return new BcsRecordsDataSource(this, 1);
    }

    @Override
    public final PagingSource createPagingSource() {
        return new BcsRecordsDataSource(this, 1);
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Created once, so every caller, including the fragment's binding, gets the same adapter.
        if (this.adapter == null) {
            this.adapter = new BcsRecordsAdapter(new BcsRecordDiffCallback());
        }
        return this.adapter;
    }

    public final void loadPagingData() {

        if (pet == null) {
            return;
        }

        if (pagingDisposable != null) {
            pagingDisposable.dispose();
            removeDisposable(pagingDisposable);
        }
        // cachedIn the view model scope keeps loaded pages for as long as the view model lives;
        // FactoryDispatcher(this, 6) supplies the paging source, and pages go to mode 3 of
        // BcsRecordsConsumer.
        pagingDisposable = PagingRx.cachedIn(PagingRx.getFlowable(new Pager<>(getPagingConfig(), null, null, new FactoryDispatcher(this, 6))), ViewModelKt.getViewModelScope(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BcsRecordsConsumer(this, 3), new ResultConsumer(20));
        addDisposable(pagingDisposable);

    }

    @Override
    public final void onItemClick(ChoosePetItemModel item, View view) {
        setPet(item.pet);
    }

    public final void setPet(PetEntity pet) {

        // isSameAs is called on the new pet, so it must not be null; this.pet may be null on the
        // first selection.
        if (pet.isSameAs(this.pet)) {
            return;
        }

        this.pet = pet;

        notifyChange(271);
        notifyChange(243);

        notifyChange(457);
        notifyChange(173);
        notifyChange(454);

        notifyChange(19);

        // A new pet reloads all three streams for the current window.
        subscribeData();

    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        // petChooser is final, but it is still null if this method runs during the base-class
        // constructor.
        if (petChooser != null) {
            petChooser.setLifecycleOwner(owner);
        }

        // Created lazily and shared with the fragment, which checks the same field.
        if (statusHelper == null) {
            statusHelper = new WeightRecordsAdapter();
        }

        statusHelper.setLifecycleOwner(owner);

    }

    private void superSubscribeData() {
        super.subscribeData();
    }

}
