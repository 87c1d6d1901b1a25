/*
 * Feeds a pet chooser that pages pets from one of three sources and keeps the chosen pet ids in
 * selectedIds, guarded by a lock. Paging results come from the base class flowable, are mapped,
 * and reach a consumer on the main thread. The inner adapter is handed out by getInnerAdapter or
 * getSearchAdapter, not getPagingAdapter. Taps arrive in onItemClick, which updates the row
 * models, the adapter and selectedIds, then forwards the tap to a weakly held listener.
 * getSelectedPets and onItemClick read the adapter field directly, so getInnerAdapter must have
 * run first.
 */
package com.garlador.client.ui.pet;

import app.dispatch.ErrorHandler;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomRawQuery;

import com.garlador.client.R;
import com.garlador.client.core.BasicPaging3ViewModel;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.Paging3Adapter;
import com.garlador.client.core.Paging3RemoteMediator;
import com.garlador.client.data.PetDataRepository$PetRemoteMediator;
import com.garlador.client.data.UserRepository;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.databinding3.UiEventConsumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.pet.handlers.ChoosePetListener;
import app.pet.handlers.SingleItemAdapter;

import app.db.query.RawQueryPagingSource;
import app.db.query.PetQueryHolder;
import dao.PetDao;
import app.db.query.LongBindFunction;

import app.query.ResponseMapper;

public class ChoosePetViewModel extends BasicPaging3ViewModel<Integer, PetEntity, ChoosePetItemModel, ViewDataBinding> implements ChoosePetListener {

    public InnerAdapter adapter;
    /**
     * When false, taps toggle pets in and out of the selection; when true, a tap makes the tapped
     * pet the only selected one.
     */
    public boolean multiSelect = false;
    public boolean selectedOnly = false;
    public boolean ownedOnly = false;
    public boolean showPublic = false;
    public boolean showMine = false;
    public boolean concatHeader = false;
    public PetDataRepository$PetRemoteMediator remoteMediator;
    public Disposable disposable;
    public ConcatAdapter concatAdapter;
    public WeakReference listenerRef;
    public final Object lock = new Object();
    /**
     * Null means no selection has been recorded yet; the first toggle then seeds it from the
     * loaded rows.
     */
    public ArrayList selectedIds;
    /**
     * Stays null until setSelectAll is called; null or true makes the first toggle start from
     * every loaded pet.
     */
    public Boolean selectAllFlag = null;

    public ChoosePetViewModel() {
        // Pets are requested in pages of 200.
        this.pagingConfig = new PagingConfig(200);
    }

    @Override
    public PagingSource createPagingSource() {
        // Sources are checked in this order: the stored selected ids, then pets with status 2
        // owned by the online user or by no one, then the repository's public and own pet filters.
        if (selectedOnly) {
            return PetRepository.getInstance().createPetsByIdsPagingSource(selectedIds);
        } else if (ownedOnly) {
            PetRepository.getInstance();
            UserEntity user = UserRepository.getInstance().getOnlineUser();
            PetQueryHolder petDao = AppDatabase.getInstance().getDaoB2();
            // Rows with no owner are included with the user's own, sorted by sort ascending and
            // then by highest pet id first.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM Pets WHERE status = 2 AND (ownMemberId = ? OR ownMemberId IS NULL) ORDER BY sort ASC, petId DESC",
                    new LongBindFunction(user.getMemberId(), 4));
            String[] tables = {"Pets"};
            return new RawQueryPagingSource(petDao, query, (AppDatabase_Impl) petDao.source, tables, 0);
        } else {
            return PetRepository.getInstance().createPetPagingSource(showPublic, showMine);
        }
    }

    @Override
    public final Paging3Adapter getPagingAdapter() {
        // Returns no paging adapter; the inner adapter is handed out by getInnerAdapter and
        // getSearchAdapter.
        return null;
    }

    @Override
    public final Paging3RemoteMediator getRemoteMediator() {
        if (null == remoteMediator) {
            // Created once and reused on later calls.
            remoteMediator = new PetDataRepository$PetRemoteMediator();
        }
        return remoteMediator;
    }

    @Override
    public final void subscribeData() {
        // The earlier paging subscription is cancelled, so after a resubscribe only the new stream
        // reaches the consumer.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            this.removeDisposable(disposable);
        }
        // Subscription happens on the io scheduler, and results switch to the main thread before
        // the consumer runs.
        disposable = this.getPagingFlowable()
                .subscribeOn(Schedulers.io())
                .map(new ResponseMapper(this, 28))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiEventConsumer(this, 18), new ErrorHandler(20));
        this.addDisposable(disposable);
    }


    /**
     * The paged items are already row models, so createViewModel returns each item as it is.
     */
    public static class InnerAdapter extends Paging3Adapter<ChoosePetItemModel, ViewDataBinding, ChoosePetItemModel> {
        public InnerAdapter() {
            super(new ChoosePetDiffCallback());
        }

        @Override
        public final BasicViewModel createViewModel(int position, ChoosePetItemModel item) {
            return item;
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.item_choose_pet;
        }
    }

    public InnerAdapter getInnerAdapter() {
        if (null == adapter) {
            adapter = new InnerAdapter();
        }
        return adapter;
    }

    public final List getSelectedPets() {
        ArrayList list = new ArrayList();
        // Rows that peek returns as null are skipped, so only loaded rows whose flag is set are
        // collected.
        int itemCount = this.adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            ChoosePetItemModel item00 = this.adapter.peek(i);
            if (null != item00 && item00.selected) {
                list.add(item00.pet);
            }
        }
        return list;
    }

    @Override
    public final RecyclerView.Adapter getSearchAdapter() {
        if (concatHeader) {
            if (concatAdapter == null) {
                // Built once and reused; the single-item adapter sits ahead of the pet rows.
                concatAdapter = new ConcatAdapter(new SingleItemAdapter(), getInnerAdapter());
            }
            return concatAdapter;
        }
        return getInnerAdapter();
    }

    public final void setSelectedIds(List petIds) {
        // A copy is stored, so later changes to the caller's list do not alter the selection; null
        // clears it.
        if (petIds == null) {
            selectedIds = null;
        } else {
            synchronized (lock) {
                selectedIds = new ArrayList<>(petIds);
            }
        }
    }

    @Override
    public void onItemClick(ChoosePetItemModel choosePetItemModel, View view) {

        if (!multiSelect) {
            // Toggles the clicked pet
            synchronized (lock) {
                // The first toggle seeds the selection. With selectAllFlag null or true, every
                // loaded pet is added first: for example, with 5 loaded pets, tapping one that
                // shows as selected leaves the other 4 ids. With false, the selection starts
                // empty.
                if (selectedIds == null) {
                    selectedIds = new ArrayList();
                    if (null == selectAllFlag || selectAllFlag) {
                        int itemCount = this.adapter.getItemCount();
                        for (int i = 0; i < itemCount; i++) {
                            ChoosePetItemModel item00 = this.adapter.peek(i);
                            if (null != item00) {
                                selectedIds.add(item00.pet.getPetId());
                            }
                        }
                    }
                }
            }
            // The tap flips the row's flag, and the id is removed or added to match.
            if (choosePetItemModel.selected) {
                synchronized (lock) {
                    selectedIds.remove(choosePetItemModel.pet.getPetId());
                }
                choosePetItemModel.setSelected(false);
            } else {
                synchronized (lock) {
                    selectedIds.add(choosePetItemModel.pet.getPetId());
                }
                choosePetItemModel.setSelected(true);
            }

            // The matching adapter row is synced and redrawn, and the loop stops at the first
            // match; when it is the same model, setSelected changes nothing and only the redraw
            // happens.
            int itemCount2 = this.adapter.getItemCount();
            for (int i = 0; i < itemCount2; i++) {
                ChoosePetItemModel item00 = this.adapter.peek(i);
                if (null != item00 && item00.pet.getPetId().equals(choosePetItemModel.pet.getPetId())) {
                    item00.setSelected(choosePetItemModel.selected);
                    this.adapter.notifyItemChanged(i);
                    break;
                }
            }
            if (null != listenerRef && null != listenerRef.get()) {
                ((ChoosePetListener) listenerRef.get()).onItemClick(choosePetItemModel, view);
            }
        } else {
            // Only the clicked pet stays selected
            int itemCount3 = this.adapter.getItemCount();
            // Only rows whose flag actually differs from the target are updated and redrawn.
            for (int i = 0; i < itemCount3; i++) {
                ChoosePetItemModel item00 = this.adapter.peek(i);
                if (null == item00) {
                    continue;
                }
                boolean selected = item00.pet.getPetId().equals(choosePetItemModel.pet.getPetId());
                if (selected != item00.selected) {
                    item00.setSelected(selected);
                    this.adapter.notifyItemChanged(i);
                }
            }
            synchronized (lock) {
                // The selection is replaced by a fresh list holding only the tapped id.
                selectedIds = new ArrayList(1);
                selectedIds.add(choosePetItemModel.pet.getPetId());
            }
            if (null != listenerRef && null != listenerRef.get()) {
                ((ChoosePetListener) listenerRef.get()).onItemClick(choosePetItemModel, view);
            }
        }
    }

    public final void setSelectionListener(ChoosePetListener listener) {
        // Held weakly so the view model does not keep the listener alive; taps are forwarded only
        // while the listener is still reachable.
        this.listenerRef = new WeakReference(listener);
    }

    public final void setSelectAll(Boolean flag) {
        // A non-null flag rebuilds selectedIds from the loaded rows: true collects every loaded id
        // and false leaves the list empty. With no adapter yet, or a null flag, only the flag is
        // stored.
        synchronized (lock) {
            selectAllFlag = flag;
            if (null != adapter && null != flag) {
                selectedIds = new ArrayList();
                int itemCount2 = this.adapter.getItemCount();
                for (int i = 0; i < itemCount2; i++) {
                    ChoosePetItemModel item00 = this.adapter.peek(i);
                    if (null != item00) {
                        if (item00.selected != flag) {
                            item00.setSelected(flag);
                            this.adapter.notifyItemChanged(i);
                        }
                        if (flag) {
                            selectedIds.add(item00.pet.getPetId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Attaches the adapter, creating it if needed, to the owner the base class has just
        // stored.
        this.getInnerAdapter().attachLifecycleOwner(this.getLifecycleOwner());
    }


}
