/*
 * Decides which pets a walk starts with once the pet list arrives, holding the tapped view and the
 * start coordinates to pass on to startWalk. One pet starts at once and an empty list shows a
 * confirm dialog. With several pets, a preset pet id narrows the list to that pet, quick mode
 * without an id walks them all, and otherwise an error event is raised.
 */
package app.walk.callbacks;

import android.view.View;

import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.walk.WalkMainViewModel;

import app.calendar.ViewActionTask;
import app.util3.DialogHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WalkMainPetsConsumer implements Consumer {
    public final double latitude;
    public final double longitude;
    public final WalkMainViewModel model;
    public final View view;

    public WalkMainPetsConsumer(WalkMainViewModel walkMainViewModel, View view, double latitude, double longitude) {
        this.model = walkMainViewModel;
        this.view = view;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        WalkMainViewModel mainViewModelWithLiveData = this.model;
        mainViewModelWithLiveData.getClass();
        if (list.size() == 1) {
            mainViewModelWithLiveData.startWalk(this.view, list, this.latitude, this.longitude);
        } else if (list.isEmpty()) {
            // The dialog has an empty title and a text resource, and its action runs a
            // ViewActionTask on the tapped view.
            DialogHelper.showConfirmDialog(this.view.getContext(), "", this.view.getContext().getString(2132018587), new ViewActionTask(this.view, 1));
        } else {
            String validPetId = mainViewModelWithLiveData.petId;
            if (!mainViewModelWithLiveData.quickMode && validPetId == null) {
                // Setting true and then false reports the error and leaves the event back at
                // false, and no walk starts.
                SingleLiveEvent<Boolean> singleLiveEvent = mainViewModelWithLiveData.errorEvent;
                singleLiveEvent.setValue(true);
                singleLiveEvent.setValue(false);
                return;
            }
            List petList = list;
            // If no pet has the preset id, the full list is used. With pets 1, 2 and 3 and a
            // preset id of "2", only pet 2 walks.
            if (validPetId != null) {
                Long petIdLong = Long.valueOf(validPetId);
                Iterator petIter = list.iterator();
                while (petIter.hasNext()) {
                    PetEntity pet = (PetEntity) petIter.next();
                    if (pet.getPetId().equals(petIdLong)) {
                        petList = new ArrayList<>(1);
                        petList.add(pet);
                        break;
                    }
                }
            }
            mainViewModelWithLiveData.startWalk(this.view, petList, this.latitude, this.longitude);
        }
    }
}
