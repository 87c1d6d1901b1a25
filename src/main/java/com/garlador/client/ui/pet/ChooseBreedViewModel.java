/*
 * Drives a breed picker with two lists: a paged list of breeds for one pet type, narrowed by an
 * optional keyword, and a hot-breed list for that type loaded off the main thread. subscribeData
 * clears the dismissed flag, restarts paging through the base class and reloads the hot breeds.
 * Each search text change restarts only the paging, and skips even that after a dismissal. The
 * inner adapter records each row model by breed id, so selection can be pushed to all created
 * rows, and a pick can click the dialog's apply button through a weak reference.
 */
package com.garlador.client.ui.pet;

import app.dispatch.ErrorHandler;

import data.access.CacheLoader;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomRawQuery;

import com.garlador.client.R;
import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.core.databinding.ItemOptionBinding;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemHotBreedBinding;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.BreedEntity;
import com.garlador.client.ui.vip.LoadStateCallback;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import sql.StringArgBinder;

import app.config2.ItemBinder;

import app.ui.FilterView;

import app.pet.handlers.ChooseBreedDialog;

import app.db.query.PhotoFileTask;
import dao.BreedPagingSource;
import app.db.query.StringPairBinder;

public class ChooseBreedViewModel extends BasicPaging3ViewModel<Integer, BreedEntity, ChooseBreedItemModel, ItemOptionBinding> implements ItemBinder, FilterView {

    public String keyword;
    public String petType;
    public InnerAdapter adapter;
    public InnerHotAdapter hotAdapter;
    public final MutableLiveData selectionData = new MutableLiveData(false);
    /**
     * Exposed as the options data; onSearchText sets a new value on every search.
     */
    public final SingleLiveEvent noResultEvent = new SingleLiveEvent(false);
    public Disposable disposable;
    public boolean dismissed = false;
    /**
     * Kept so that rows the adapter creates later come up already selected; null means nothing is
     * selected.
     */
    public Integer selectedBreedId;
    /**
     * Weak reference, so the view model does not keep the dialog alive; it is checked for null
     * before each apply click.
     */
    public WeakReference dialogRef;
    public BreedEntity selectedBreed;

    public ChooseBreedViewModel() {

    }

    @Override
    public final RecyclerView.Adapter getItemAdapter() {
        // Created lazily and reused; setLifecycleOwner reaches the same instance through this
        // getter.
        if (null == hotAdapter) {
            hotAdapter = new InnerHotAdapter();
        }
        return hotAdapter;
    }

    public static class InnerHotAdapter extends BindEnableAdapter<ChooseHotBreedItemModel, ItemHotBreedBinding> {

        public InnerHotAdapter() {
            super(new ChooseHotBreedDiffCallback());
        }

        @Override
        public final int getLayoutId(int viewType) {
            return R.layout.item_hot_breed;
        }

    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        // No remote mediator is supplied for breeds.
        return null;
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        if (adapter == null) {
            adapter = new InnerAdapter();
            // The load-state listener is added only when the adapter is first created, so repeated
            // calls never register it twice.
            adapter.addLoadStateListener((kotlin.jvm.functions.Function1) new LoadStateCallback(this, 13));
        }
        return adapter;
    }

    @Override
    public final void subscribeData() {
        // Cleared before reloading so that later search text changes can restart paging again.
        dismissed = false;
        super.subscribeData();
        // A hot-breed load still in flight is cancelled and dropped, so only the newest load
        // reaches the consumer.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            this.removeDisposable(disposable);
        }

        PetRepository.getInstance();
        // Loads the hot breeds of the current pet type
        disposable = Single.create(new CacheLoader(petType, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 17), new ErrorHandler(20));
        this.addDisposable(disposable);
    }

    @Override
    public final PagingSource createPagingSource() {
        PetRepository.getInstance();
        // A null or whitespace-only keyword falls back to the unfiltered query. Otherwise the
        // breed name is matched as a substring built by SQL concatenation, with the type and
        // keyword passed as bound arguments.
        if (keyword != null && !keyword.trim().isEmpty()) {
            PhotoFileTask breedDao = AppDatabase.getInstance().getBreedDao();
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Breeds WHERE type = ? and breedName like '%' || ? || '%'",
                    new StringPairBinder(petType, keyword));
            String[] tables = {"Breeds"};
            return new BreedPagingSource(breedDao, query, (AppDatabase_Impl) breedDao.database, tables, 1);
        }
        PhotoFileTask breedDao = AppDatabase.getInstance().getBreedDao();
        // Without a keyword, every breed of the current pet type is paged.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Breeds WHERE type = ?", new StringArgBinder(petType, 1));
        String[] tables = {"Breeds"};
        return new BreedPagingSource(breedDao, query, (AppDatabase_Impl) breedDao.database, tables, 0);
    }

    @Override
    public final MutableLiveData getSelectionData() {
        return selectionData;
    }

    /**
     * Null clears every created row; otherwise only the row whose breed id equals the given one is
     * marked. Rows not created yet pick the stored id up in createViewModel.
     */
    public final void setSelectedBreedId(Integer breedId) {
        this.selectedBreedId = breedId;
        if (null != adapter) {
            if (null != adapter.itemModels) {
                for (Map.Entry<Integer, ChooseBreedItemModel> entry : adapter.itemModels.entrySet()) {
                    ChooseBreedItemModel breedItemModel = entry.getValue();
                    if (null == breedId) {
                        breedItemModel.setSelected(false);
                    } else {
                        breedItemModel.setSelected(breedItemModel.data.getBreedId() == breedId);
                    }
                }
            }
        }

    }

    @Override
    public final void onDismiss() {
        // Once set, search changes stop restarting paging until subscribeData runs again.
        this.dismissed = true;
    }

    @Override
    public final void onSearchText(String text) {
        keyword = text;
        // Set to true only when the hot list has rows and the text is null or empty. For example,
        // 3 hot breeds and "" give true, while "lab" gives false.
        boolean empty = this.getItemAdapter().getItemCount() > 0 && (null == keyword || keyword.isEmpty());
        noResultEvent.setValue(empty);
        if (dismissed) {
            return;
        }
        // Calls the base subscribeData directly, so only paging restarts; the hot breeds are not
        // reloaded and the dismissed flag stays as it is.
        super.subscribeData();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((InnerHotAdapter) this.getItemAdapter()).attachLifecycleOwner(lifecycleOwner);

    }

    @Override
    public final void onItemBound(View anchor, Object item, Object itemModel) {
        // The bound item is cast to a breed entity, so every row routed here must carry one.
        BreedEntity entity = (BreedEntity) item;
        boolean flag = false;
        // A hot breed is picked immediately
        if (itemModel instanceof ChooseHotBreedItemModel) {
            this.selectedBreed = entity;
            this.selectedBreedId = entity.getBreedId();
            if (null != dialogRef && null != dialogRef.get()) {
                ((DialogFilterChooseBinding) ((ChooseBreedDialog) dialogRef.get()).binding).applyButton.performClick();
            }
            // The flag stops the loop below from clicking apply a second time when the hot breed
            // also appears among the paged rows.
            flag = true;
        }
        // Every created paged row is re-marked, and only the one with the same breed id stays
        // selected. For example, picking breed 7 deselects the rows for breeds 3 and 9 and selects
        // the row for breed 7, if it has been created.
        for (Map.Entry<Integer, ChooseBreedItemModel> entry : adapter.itemModels.entrySet()) {
            ChooseBreedItemModel model = entry.getValue();

            if (model.data.getBreedId() != entity.getBreedId()) {
                model.setSelected(false);
            } else {
                model.setSelected(true);
                this.selectedBreed = entity;
                this.selectedBreedId = entity.getBreedId();
                if (null != dialogRef && null != dialogRef.get()) {
                    if (!flag) ((DialogFilterChooseBinding) ((ChooseBreedDialog) dialogRef.get()).binding).applyButton.performClick();
                }
            }
        }
    }

    @Override
    public final LiveData getOptionsData() {
        return noResultEvent;
    }


    /**
     * An inner, non-static class, because it reads selectedBreedId and passes the outer view model
     * as each row's binder.
     */
    public class InnerAdapter extends Paging3Adapter<ChooseBreedItemModel, ItemOptionBinding, BreedEntity> {

        public final HashMap<Integer, ChooseBreedItemModel> itemModels = new HashMap<>();

        public InnerAdapter() {
            super(new BreedDiffCallback());
        }

        @Override
        public final BasicViewModel createViewModel(int i, BreedEntity item) {
            ChooseBreedItemModel breedItemModel = new ChooseBreedItemModel(item, ChooseBreedViewModel.this);
            // A new row starts selected when its breed id matches the stored selection.
            breedItemModel.setSelected(null != selectedBreedId && item.getBreedId() == selectedBreedId);
            // Keyed by breed id, so a row rebuilt for the same breed replaces the earlier model in
            // the map.
            itemModels.put(item.getBreedId(), breedItemModel);
            return breedItemModel;
        }

        @Override
        public final int getLayoutResId(int viewType) {
            return R.layout.item_option;
        }
    }

}
