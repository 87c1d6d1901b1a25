/*
 * Screen-level view model for the reminders list. On start it fetches the pet list on a background
 * thread, and a refresh click asks for the pet count and handles the result on the main thread.
 * Both subscriptions go through addDisposable, so the base view model holds them. isRefreshing and
 * errorEvent are single-shot events that start as false.
 */
package com.garlador.client.ui.reminders;

import app.dispatch.ActionConsumer;
import app.dispatch.ActionConsumer2;
import app.dispatch.ViewActionConsumer;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.notes.GlobalErrorConsumer;

public class RemindersListViewModel extends BasicViewModel {
    public final SingleLiveEvent isRefreshing = new SingleLiveEvent<>(false);
    public final SingleLiveEvent<Boolean> errorEvent = new SingleLiveEvent<>(false);

    public RemindersListViewModel(SavedStateHandle handle) {}

    @Override
    public final void onActivityStart() {
        // Both subscribeOn and observeOn use the io scheduler, so the success and error handlers
        // here run off the main thread.
        addDisposable(
                PetRepository.getInstance().fetchPetList(false)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(
                                new GlobalErrorConsumer(0),
                                new ActionConsumer(this, 14)
                        )
        );
    }

    public final void onRefreshClick(View view) {
        // Unlike the start fetch, the results arrive on the main thread, and the clicked view is
        // passed to both handlers.
        addDisposable(
                PetRepository.getInstance().countPets(false).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ActionConsumer2(11, this, view),
                                new ViewActionConsumer(view, 14)
                        )
        );
    }

}
