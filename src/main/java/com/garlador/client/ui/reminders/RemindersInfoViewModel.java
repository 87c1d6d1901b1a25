/*
 * Holds the data behind the reminders info pages: an adapter created on first request, two more
 * adapters tied to the screen's lifecycle owner, and an optional pet. The pet load starts in the
 * constructor only when the saved state has a petId, and its subscription is registered with
 * addDisposable. hasPetId is fixed at construction from whether the "f" key is present.
 */
package com.garlador.client.ui.reminders;

import app.dispatch.ActionConsumer;
import app.dispatch.ResultConsumer;

import app.ui.reminders.ReminderAdapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.PetRepository;
import com.garlador.client.databinding.ItemRemindersInfoBinding;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.reminders.data.InfoDate;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RemindersInfoViewModel extends AdapterViewModel<InfoDate, ItemRemindersInfoBinding> {
    public final ReminderAdapter firstLoader = new ReminderAdapter();
    public final ReminderAdapter secondLoader = new ReminderAdapter();
    public PetDetail pet;
    public ReminderAdapter adapter;

    public boolean hasPetId = false;

    public RemindersInfoViewModel(SavedStateHandle handle) {
        // petId is read as a string and parsed with Long.parseLong, so a non-numeric value throws
        // in the constructor.
        String petId = handle.get("petId");
        if (petId != null) {
            Disposable disposable = PetRepository.getInstance().loadPet(Long.parseLong(petId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ActionConsumer(this, 13), new ResultConsumer(20));
            addDisposable(disposable);
        }

        // Only whether the "f" key exists matters; its value is ignored.
        this.hasPetId = handle.get("f") != null;
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        // The adapter is built on first request and reused after that.
        if (this.adapter == null) {
            this.adapter = new ReminderAdapter();
        }
        return this.adapter;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both loaders get the same owner as the view model, so they observe within the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstLoader.setLifecycleOwner2(lifecycleOwner);
        secondLoader.setLifecycleOwner2(lifecycleOwner);
    }
}
