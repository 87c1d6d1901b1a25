/*
 * Backs a pet list screen: the constructor picks a mode from saved state, each activity start
 * resubscribes to the repository's online-user stream, and a single adapter is built on first
 * request. Status changes write the pet through the repository and pass the result to a refresh
 * consumer on the main thread. Removal edits the local list, tells the adapter which row went, and
 * updates the empty flag. removePet uses the adapter field directly, so getAdapter must have run
 * before it.
 */
package com.garlador.client.ui.pet;

import app.dispatch.ErrorHandler;

import ui.widget.DialogClickHandler;

import app.walk.callbacks.WalkItemClickListener;
import app.walk.callbacks.WalkItemLongClickListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.R;
import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemPetsListBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.home.PetItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.collar.listeners.ResultConsumer;

import app.pet.handlers.PetListRefreshConsumer;
import app.pet.handlers.AllPetsLoadConsumer;

import app.analytics.ActivityHolder;

import app.ui.popup2.DialogTouchListener;

public class AllPetsViewModel extends AdapterViewModel<PetItemModel, ItemPetsListBinding> {
    public ArrayList items = new ArrayList();
    public boolean loaded = false;
    public boolean busy = false;
    public boolean empty = false;
    public final MutableLiveData loading = new MutableLiveData(false);
    public InnerAdapter adapter;
    public final int mode;
    private Disposable updates;

    /**
     * Only the saved-state value "1" selects mode 1; a missing value or any other string falls
     * back to mode 2.
     */
    public AllPetsViewModel(SavedStateHandle handle) {
        String modeStr = handle.get("s");
        if ("1".equals(modeStr)) {
            mode = 1;
        } else {
            mode = 2;
        }
    }

    @Override
    public final void onActivityStart() {
        // The previous subscription is disposed first, so repeated starts never leave several live
        // subscriptions feeding the consumer at once.
        if (updates != null) {
            updates.dispose();
            removeDisposable(updates);
        }
        // Results move to the main thread before the consumer runs, and errors go to the shared
        // error handler.
        updates = PetRepository.getInstance().getOnlineUserFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AllPetsLoadConsumer(this, 0), new ErrorHandler(20));
        addDisposable(updates);
    }

    @Override
    public final InnerAdapter getAdapter() {
        // Created on the first call and reused afterwards, so every caller shares one adapter
        // instance.
        if (null == adapter) adapter = new InnerAdapter();
        return adapter;
    }

    public final void setPetStatus(View view, PetItemModel petItemModel, int status) {
        PetEntity pet = petItemModel.pet;
        // The status is set on the entity held by the item model before the save, so the in-memory
        // item carries the new value before the repository call completes.
        pet.setStatus(status);
        Disposable disposable = PetRepository.getInstance().savePet(pet)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PetListRefreshConsumer(this, petItemModel, 0),
                        new ResultConsumer(view, 7));
        addDisposable(disposable);

    }

    public final void removePet(PetItemModel petItemModel) {
        // indexOf relies on the item model's equals; if the item is not in the list nothing is
        // removed, but the activity's pet refresh below still runs.
        int index = items.indexOf(petItemModel);
        if (-1 != index) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
            // The flag and its change notification are updated only when emptiness flips; for
            // example, removing the last remaining item turns it from false to true.
            boolean empty2 = items.isEmpty();
            if (this.empty != empty2) {
                this.empty = empty2;
                this.notifyChange(131);
            }
        }
        ActivityHolder.activity.refreshPets();
    }

    /**
     * Row adapter for the pet list, built on a diff callback; listeners are attached once per view
     * holder when it is created, not on every bind.
     */
    public static class InnerAdapter extends BindEnableAdapter<PetItemModel, ItemPetsListBinding> {
        public WeakReference cacheRef;
        public WeakReference hostRef;

        public InnerAdapter() {
            super(new PetItemDiffCallback());
        }

        @Override
        public final int getLayoutId(int viewType) {
            return R.layout.item_pets_list;
        }

        @Override
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The base class inflates the row, so this binding cast depends on the layout returned
            // by getLayoutId.
            ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
            ItemPetsListBinding binding = (ItemPetsListBinding) viewHolder.binding;
            binding.statusIcon.setOnTouchListener(new DialogTouchListener(1, this, viewHolder));

            binding.statusIcon.setOnClickListener(new DialogClickHandler(14, this, viewHolder));

            viewHolder.itemView.setOnClickListener(new WalkItemClickListener(viewHolder, 1));
            viewHolder.itemView.setOnLongClickListener(new WalkItemLongClickListener(this, viewHolder, 1));
            return viewHolder;

        }
    }

}
