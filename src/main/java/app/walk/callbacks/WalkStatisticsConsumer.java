/*
 * Feeds RxJava results into the walk statistics view model, chosen by type: 0 takes a picked pet
 * and any other type takes a boolean week mode.
 */
package app.walk.callbacks;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.walk.WalkStatisticsViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class WalkStatisticsConsumer implements Consumer {
    public final int type;
    public final WalkStatisticsViewModel viewModel;

    public WalkStatisticsConsumer(WalkStatisticsViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0:
                PetDetail pet = (PetDetail) o;
                WalkStatisticsViewModel vm = this.viewModel;
                // The picked pet becomes the current id and the only selected id, then data is
                // subscribed again for it; a null id throws at requireNonNull after selectedPetId
                // has already been set.
                vm.selectedPetId.setValue(pet.getPetId());
                Long value = pet.getPetId();
                ArrayList list = new ArrayList<>(1);
                list.add(Objects.requireNonNull(value));
                vm.setSelectedIds(Collections.unmodifiableList(list));
                vm.subscribeData();
                break;
            default:
                Boolean weekMode = (Boolean) o;
                WalkStatisticsViewModel vm1 = this.viewModel;
                // Notifies bound views only when the mode actually changes, so a repeated value
                // causes no rebind.
                if (vm1.weekSelected != weekMode) {
                    vm1.weekSelected = weekMode;
                    vm1.notifyChange(176);
                }
                break;
        }
    }
}
