/*
 * Adds a multi-select pet chooser to the walk-record view model; tapping a pet switches whose
 * records are listed. The constructor makes this object the chooser's selection listener. When a
 * petId argument is present, it preselects that pet and loads the chooser's data. getStartCalendar
 * and getEndCalendar turn the stored range into calendars, and the chooser follows this model's
 * lifecycle owner.
 */
package com.garlador.client.ui.walk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import com.garlador.client.telroVo.BR;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.pet.ChoosePetItemModel;

import java.util.Calendar;
import java.util.Collections;

import app.pet.handlers.ChoosePetListener;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class WalkRecordViewModelV2 extends WalkRecordViewModel implements ChoosePetListener {

    public final ChoosePetView.InnerChoosePetViewModel petChooser = new ChoosePetView.InnerChoosePetViewModel();

    public WalkRecordViewModelV2(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);

        petChooser.setSelectionListener(this);

        petChooser.multiSelect = true;
        petChooser.showPublic = true;

        String petId = savedStateHandle.get("petId");
        if (petId != null) {
            long id = Long.parseLong(petId);
            petChooser.selectedOnly = false;
            petChooser.setSelectedIds(Collections.singletonList(id));
            petChooser.subscribeData();
        }
    }

    @Override
    public void onItemClick(ChoosePetItemModel itemModel, View itemView) {
        // pageOffset is reset on every tap. The stream restarts only when a different pet is
        // chosen, after the bound pet name and icon are notified.
        pageOffset = 0;
        if (!itemModel.pet.isSameAs(pet)) {
            pet = itemModel.pet;
            notifyChange(BR.petName);
            notifyChange(BR.animalIcon);

            subscribeData();
        }
    }

    public Calendar getStartCalendar() {
        if (null == startTime) return null;
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        return start;
    }

    public Calendar getEndCalendar() {
        if (null == endTime) return null;
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        // endTime is exclusive, so the last day in the range is the day before it. Example: an end
        // at midnight at the start of the 11th gives a calendar on the 10th.
        end.add(Calendar.DATE, -1);
        return end;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);

        if (null != petChooser) {
            petChooser.setLifecycleOwner(owner);
        }
    }
}
