/*
 * Backs the report screen. It reads the saved "status", loads cached data for the entity's pet on
 * the io scheduler, and decides whether the current user owns the report or may report it.
 */
package com.garlador.client.ui.lose;

import app.bcs.ResultConsumer;
import app.bean.CacheLoader;
import app.session.UserSession;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.db.entity.UserEntity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportLostViewModel extends LostPetViewModel {
    public final String status;

    public final SingleLiveEvent updateEvent = new SingleLiveEvent<>(false);

    public boolean reported = false;

    public ReportLostViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        status = savedStateHandle.get("status");

        if (data != null) {
            PetRepository.getInstance();
            // Results arrive on the main thread at a ResultConsumer that holds this view model;
            // errors go to a separate ResultConsumer.
            long petId = data.getPetId();
            addDisposable(Single.create(new CacheLoader(petId, 9))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(this, 29), new app.dispatch.ResultConsumer(20)));
        }
    }

    public final boolean canReport() {
        // Reporting needs REPORT_VIEW status, a viewer who is not the owner, a contact phone, and
        // no earlier report from this view model; an owner viewing their own entry gets false.
        return "REPORT_VIEW".equals(status)
                && !isOwner()
                && (data == null ? null : data.getContactPhone()) != null
                && !reported;
    }

    public final boolean isOwner() {
        // With no entity or no current user, nobody counts as the owner.
        if (data != null) {
            UserEntity user = UserSession.getCurrentUser();
            return user != null && user.getMemberId().equals(data.getMemberId());
        }

        return false;
    }
}
