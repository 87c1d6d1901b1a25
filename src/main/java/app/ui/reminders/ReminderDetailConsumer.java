/*
 * RxJava consumer that feeds results into ReminderDetailViewModel, choosing the step by type.
 * Types 0 and 2 select a loaded pet and reset the pet chooser, type 1 installs a loaded reminder,
 * and any other type copies an updated owner id onto the selected pet.
 */
package app.ui.reminders;

import android.widget.Toast;

import app.util3.AndroidUtils;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;

import io.reactivex.functions.Consumer;

public final class ReminderDetailConsumer implements Consumer {
    public final ReminderDetailViewModel viewModel; // 存储ViewModel引用
    public final int type; // 用于在accept中区分不同的操作

    public ReminderDetailConsumer(ReminderDetailViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public void accept(Object result) {
        switch (type) {
            case 0: {
                PetDetail pet = (PetDetail) result;
                ReminderDetailViewModel viewModel = this.viewModel;
                viewModel.selectPet(pet);
                viewModel.setupPetChooser();
                // Clearing the pending-change flag after selection means loading a pet does not
                // count as a user edit.
                viewModel.hasPendingChanges = false;
                break;
            }
            case 1: {
                ReminderDetail reminderDetail = (ReminderDetail) result;
                ReminderDetailViewModel viewModel = this.viewModel;
                // A reminder without an id is treated as a message: its title is toasted and the
                // view model is left unchanged.
                if (reminderDetail.getRemindId() == null) {
                    Toast.makeText(AndroidUtils.app, reminderDetail.getTitle(), Toast.LENGTH_SHORT).show();
                } else {
                    // The reminder is assigned first because loadReminderDetail then works from
                    // it; resetFlags runs last, after loading.
                    viewModel.reminder = reminderDetail;
                    viewModel.loadReminderDetail();
                    viewModel.resetFlags();
                }
                break;
            }
            case 2: {
                PetDetail pet = (PetDetail) result;
                ReminderDetailViewModel viewModel = this.viewModel;
                viewModel.selectPet(pet);
                viewModel.setupPetChooser();
                viewModel.hasPendingChanges = false;
                break;
            }
            default: {
                PetEntity petDetail = (PetDetail) result;
                ReminderDetailViewModel viewModel = this.viewModel;
                // The owner id is copied only when the result is the pet already selected;
                // otherwise nothing changes.
                if (viewModel.selectedPet.getPetId().equals(petDetail.getPetId())) {
                    viewModel.selectedPet.setOwnMemberId(petDetail.getOwnMemberId());
                }
                break;
            }
        }
    }
}
