package rx;

import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.family.FamilyViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.Objects;

/**
 * Emits a state a view model reads off the main thread; {@code kind} selects which. 11: whether
 * the family screen's selected pet is out on the walk in progress.
 */
public final class ViewModelSingleSource implements SingleOnSubscribe {
    public final Object owner;
    public final int kind;

    public ViewModelSingleSource(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FamilyViewModel viewModel = (FamilyViewModel) this.owner;
        // States 1 (started) and 3 (resumed) are a walk in progress; getValidWalkState already
        // drops one older than four hours.
        Integer state = WalkRepository.getValidWalkState();
        boolean walking = false;
        if (viewModel.selectedPet != null && state != null && (state == 1 || state == 3)) {
            List pets = WalkRepository.getWalkPets();
            if (pets != null) {
                for (Object pet : pets) {
                    if (Objects.equals(((PetEntity) pet).getPetId(), viewModel.selectedPet.getPetId())) {
                        walking = true;
                        break;
                    }
                }
            }
        }
        emitter.onSuccess(walking);
    }
}
