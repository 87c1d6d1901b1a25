/*
 * Feeds values from Rx streams into a note-detail view model. The type fixed at construction says
 * whether the value is a pet update, VIP info, or a pet to load fully.
 */
package app.notes;

import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.camera.ImageUpdateViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;

import io.reactivex.functions.Consumer;

public final class NotesDetailConsumer implements Consumer {
    public final int type;
    public final NotesDetailViewModel model;

    public NotesDetailConsumer(NotesDetailViewModel notesDetailViewModel, int i) {
        this.type = i;
        this.model = notesDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NotesDetailViewModel notesDetailViewModel = this.model;
        switch (this.type) {
            case 0:
                // The view model is used through its ImageUpdateViewModel base, which holds the
                // current pet.
                ImageUpdateViewModel imageUpdateViewModel = notesDetailViewModel;
                PetEntity petEntity = (PetDetail) obj;
                // The owner member id is copied only when the incoming pet has the same pet id as
                // the one held. Updates for other pets are ignored.
                if (imageUpdateViewModel.pet.getPetId().equals(petEntity.getPetId())) {
                    imageUpdateViewModel.pet.setOwnMemberId(petEntity.getOwnMemberId());
                }
                break;
            case 1:
                VipInfo vipInfo = (VipInfo) obj;
                notesDetailViewModel.vipInfo = vipInfo;
                break;
            default:
                PetDetail petDetail = (PetDetail)obj;
                notesDetailViewModel.setPet(petDetail);
                notesDetailViewModel.updatePetModel();
                // hasChanges is cleared last, after setPet and updatePetModel, so loading the pet
                // does not leave the model marked as changed.
                notesDetailViewModel.hasChanges = false;
                break;
        }
    }
}
