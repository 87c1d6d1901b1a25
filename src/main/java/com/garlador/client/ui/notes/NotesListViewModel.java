/*
 * Activity-level view model for the notes list. On activity start it fetches the pet list and,
 * when a user is online, that user's profile. addNewNote reads the chosen note type and checks the
 * pet count before acting on it. tabEvent is observed by the hosting activity.
 */
package com.garlador.client.ui.notes;

import app.dispatch.ResultConsumer;
import app.databinding3.UiEventConsumer;
import app.notes.GlobalErrorConsumer;
import app.notes.NotesClickConsumer;

import android.view.View;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotesListViewModel extends BasicViewModel {
    public final SingleLiveEvent<Boolean> tabEvent = new SingleLiveEvent<>(false);

    /**
     * Set to true once a load fails with a frozen-notes error code (230 to 233).
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> frozenLiveData = new androidx.lifecycle.MutableLiveData<>();

    @Override
    public final void onActivityStart() {
        // Pet list results are delivered on the main thread, and failures go to a
        // GlobalErrorConsumer.
        addDisposable(PetRepository.getInstance().fetchPetList(false)
                .observeOn(AndroidSchedulers.mainThread()) // UI 线程
                .subscribe(
                        new GlobalErrorConsumer(0),
                        new UiEventConsumer(this, 3)
                )
        );

        UserRepository.getInstance();
        UserEntity userEntity = UserRepository.getInstance().getOnlineUser();
        // The profile is fetched only when an online user exists. This result is not moved to the
        // main thread.
        if (userEntity != null) {
            addDisposable(UserRepository.getInstance().fetchUserInfo(userEntity.getMemberId())
                    .subscribe(
                            new GlobalErrorConsumer(1),
                            new ResultConsumer(20)
                    )
            );
        }
    }

    public void addNewNote(View v) {

        // The tapped view's tag must be a numeric String such as "3". A non-String tag throws
        // ClassCastException, and a null or non-numeric tag throws NumberFormatException.
        int noteType = Integer.parseInt((String) v.getTag());

        PetRepository petRepository = PetRepository.getInstance();

        // Counts pets first, then hands the result and any error to NotesClickConsumer instances
        // that carry the view and the note type.
        addDisposable(petRepository.countPets(false).observeOn(AndroidSchedulers.mainThread()) // UI 线程
                .subscribe(new NotesClickConsumer(this, v, noteType), new NotesClickConsumer(noteType, v)));
    }


}
