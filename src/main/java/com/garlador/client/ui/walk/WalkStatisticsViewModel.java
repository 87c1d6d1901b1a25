/*
 * Pet chooser model for the statistics screen that also publishes the selected pet id. With a
 * petId argument it selects that pet at once; otherwise it loads a pet and passes it to
 * WalkStatisticsConsumer. It also computes the start of last week. It then runs a Single on an io
 * thread and delivers the result to WalkStatisticsConsumer on the main thread.
 */
package com.garlador.client.ui.walk;

import app.dispatch.ResultConsumer;

import app.walk.callbacks.WalkStatisticsConsumer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import app.util3.TimeFormatter;

import com.garlador.client.data.PetRepository;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.pet.ChoosePetItemModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;

import app.dispatch2.SwitchListener;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class WalkStatisticsViewModel extends ChoosePetView.InnerChoosePetViewModel {

    /**
     * Holds a Long pet id; WalkStatisticsActivity observes it and reads it when opening walk
     * records.
     */
    public final MutableLiveData selectedPetId = new MutableLiveData<>();

    /**
     * Midnight on the first day of the previous week, in the default locale, as epoch
     * milliseconds.
     */
    public final long weekStartMillis;

    public boolean weekSelected = true;

    public WalkStatisticsViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super();
        multiSelect = true;
        showPublic = true;
        String petId = savedStateHandle.get("petId");
        if (petId != null) {
            selectedPetId.setValue(Long.valueOf(petId));

            setSelectedIds(Collections.singletonList(Long.valueOf(petId)));

            subscribeData();
        } else {
            addDisposable(PetRepository.getInstance().loadPet(null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WalkStatisticsConsumer(this, 0), new ResultConsumer(28)));
        }

        Calendar calendar = Calendar.getInstance();
        TimeFormatter.clearTimeOfDay(calendar);

        // Moves to the first day of the current week, then back seven days. Example: with Monday
        // as the first day and today Wednesday the 10th, this gives Monday the 8th and then Monday
        // the 1st.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.add(Calendar.DATE, -7);

        weekStartMillis = calendar.getTimeInMillis();

        addDisposable(Single.create(new SwitchListener(this, 14))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkStatisticsConsumer(this, 1), new ResultConsumer(20)));
    }

    @Override
    public void onItemClick(ChoosePetItemModel itemModel, View itemView) {
        // Lets the chooser update its selection first, then publishes the tapped pet's id.
        super.onItemClick(itemModel, itemView);

        selectedPetId.setValue(itemModel.pet.getPetId());
    }
}
