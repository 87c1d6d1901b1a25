/*
 * Supplies the paged walk-record list for one pet, optionally limited to a time range. The
 * constructor reads the string arguments s, e and petId from the SavedStateHandle; petId starts a
 * pet load whose result reaches WalkRecordConsumer. createPagingSource queries the local
 * WalkRecords table, getRemoteMediator hands out one shared WalkRecordRemoteMediator, and
 * subscribeData maps the paging stream on an io thread before delivering it on the main thread.
 * InnerAdapter draws title rows and record rows with different layouts. onItemBound asks the
 * server for walk info for each bound row that carries a walk group id.
 */
package com.garlador.client.ui.walk;

import app.dispatch.ResultConsumer;
import app.dispatch.LoadStateDispatcher;

import app.util.DeviceIdProvider;

import app.family.ui.ViewActionConsumer;

import app.walk.callbacks.WalkRecordConsumer;
import app.walk.callbacks.WalkItemClickListener;
import app.walk.callbacks.WalkItemLongClickListener;
import app.walk.callbacks.WalkRecordRemoteMediator;


import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;
import androidx.paging.PagingSource;
import androidx.room.RoomRawQuery;

import com.google.gson.JsonObject;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.ResponseMapper;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.telroVo.R;
import com.garlador.client.telroVo.databinding.ItemWalkRecordListBinding;
import com.garlador.client.ui.walk.data.WalkRepository;

import app.db.query.LongArgsBinder;
import app.db.query.MomentDetailPagingSource;
import app.db.query.TagQueryHelper;
import app.db.query.LongBindFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import app.config2.ItemBinder;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class WalkRecordViewModel extends BasicPaging3ViewModel<Integer, WalkRecordEntity, WalkRecordItemModel, ItemWalkRecordListBinding> implements ItemBinder {

    public final MutableLiveData recordsLiveData = new MutableLiveData<>();

    public final SingleLiveEvent toastEvent = new SingleLiveEvent<>(false);

    /**
     * Start of the range in epoch milliseconds, parsed from the s argument. The range filter
     * applies only when both startTime and endTime are set.
     */
    @Nullable
    public Long startTime;

    /**
     * End of the range, exclusive in the query (timeEnd < end). A null value turns the range
     * filter off.
     */
    @Nullable
    public Long endTime;

    public InnerAdapter adapter;

    @Nullable
    public WalkRecordRemoteMediator remoteMediator;

    /**
     * Must be set before createPagingSource runs, which reads it without a null check.
     */
    public PetEntity pet;

    public WalkRecordViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super();
        // Arguments arrive as strings, and Long.valueOf throws NumberFormatException on a
        // non-numeric value, so a bad s or e argument makes construction fail.
        String s = savedStateHandle.get("s");
        if (s != null) {
            startTime = Long.valueOf(s);
        }
        String e = savedStateHandle.get("e");
        if (e != null) {
            endTime = Long.valueOf(e);
        }
        String petId = savedStateHandle.get("petId");
        if (petId != null) {
            // The loaded pet is delivered to WalkRecordConsumer on the main thread; errors go to
            // ResultConsumer.
            addDisposable(PetRepository.getInstance().loadPet(Long.parseLong(petId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WalkRecordConsumer(this, 0), new ResultConsumer(20)));
        }
    }

    public int pageOffset = 0;

    @Override
    public PagingSource createPagingSource() {
        WalkRepository.getInstance();
        long petId = pet.getPetId();
        Long start = this.startTime;
        Long end = this.endTime;
        // With only one bound set, the query falls back to all records for the pet.
        if (start != null && end != null) {
            TagQueryHelper walkRecordDao = AppDatabase.getInstance().walkRecordDao();
            RoomRawQuery query = new RoomRawQuery(
                    "SELECT * FROM WalkRecords WHERE petId = ? AND timeStart >= ? AND timeEnd < ? ORDER BY walkId DESC",
                    new LongArgsBinder(petId, start, end));
            return new MomentDetailPagingSource(walkRecordDao, query, walkRecordDao.database,
                    new String[]{"WalkRecords"}, 0);
        }
        TagQueryHelper walkRecordDao = AppDatabase.getInstance().walkRecordDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM WalkRecords WHERE petId = ? ORDER BY walkId DESC",
                new LongBindFunction(petId, 17));
        return new MomentDetailPagingSource(walkRecordDao, query, walkRecordDao.database,
                new String[]{"WalkRecords"}, 1);
    }

    public boolean loading;

    @Override
    public Paging3RemoteMediator getRemoteMediator() {
        // Created on the first call and reused, so repeated calls share one mediator.
        if (remoteMediator == null) {
            remoteMediator = new WalkRecordRemoteMediator(WalkRecordViewModel.this);
        }
        return remoteMediator;
    }

    @Override
    public void subscribeData() {
        // Pulls paging data on an io thread, maps it with ResponseMapper and delivers it on the
        // main thread. Each call adds a new subscription, which is how the pet switch in the
        // subclass starts a fresh stream.
        addDisposable(getPagingFlowable()
                .subscribeOn(Schedulers.io())
                .map(new app.remote.ResponseMapper(28))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkRecordConsumer(this, 1), new ResultConsumer(20)));
    }

    @Override
    public InnerAdapter getPagingAdapter() {
        // Built once; the load-state listener is attached only when the adapter is created, so it
        // is never registered twice.
        if (adapter == null) {
            adapter = new InnerAdapter(this);
            adapter.addLoadStateListener(new LoadStateDispatcher(WalkRecordViewModel.this, 15));
        }

        return adapter;
    }

    @Override
    public void onItemBound(View itemView, Object item, Object options) {
        WalkRecordEntity entity = (WalkRecordEntity) item;
        Long walkGroupId = entity.getWalkGroupId();
        if (walkGroupId == null) return;

        WalkRepository repository = WalkRepository.getInstance();
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceIdProvider.getDeviceId());
        params.addProperty("walkGroupId", walkGroupId);
        // In RxJava only the first subscribeOn takes effect, so the request runs on an io thread,
        // and flatMap runs on the main thread after the first observeOn.
        addDisposable(repository.api.getWalkInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new ResponseMapper(27))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkRecordConsumer(this, 2), new ViewActionConsumer(itemView, 11)));
    }

    /**
     * Paging adapter with two view types: 1 for entries whose title is non-null, drawn with the
     * title layout, and 0 for walk records. Each item model gets the outer view model as its
     * ItemBinder.
     */
    public static class InnerAdapter extends Paging3Adapter<WalkRecordItemModel, ItemWalkRecordListBinding, WalkRecordEntity> {

        public final WalkRecordViewModel viewModel;

        /**
         * Set by WalkRecordActivityV2; being weak, it does not keep its target alive.
         */
        public WeakReference callback;

        public InnerAdapter(WalkRecordViewModel viewModel) {
            super(new WalkRecordDiffCallback());
            this.viewModel = viewModel;
        }

        @Override
        public int getLayoutResId(int viewType) {
            if (viewType == 1) {
                return R.layout.item_walk_record_title;
            }
            return R.layout.item_walk_record_list;
        }

        @Override
        public BasicViewModel createViewModel(int viewType, WalkRecordEntity item) {
            return new WalkRecordItemModel(item, viewModel);
        }

        @Override
        public BindEnableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BindEnableAdapter.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            // Title rows get no click or long-click listeners.
            if (viewType != 1) {
                holder.itemView.setOnClickListener(new WalkItemClickListener(holder, 0));
                holder.itemView.setOnLongClickListener(new WalkItemLongClickListener(this, holder, 0));
            }
            return holder;
        }

        @Override
        public int getItemViewType(final int position) {
            // A null entry at this position is treated as a record row, type 0.
            WalkRecordEntity data = peek(position);
            if (data != null && data.getTitle() != null) {
                return 1;
            }
            return 0;
        }
    }
}
