/*
 * RxJava function whose step is picked by kind. Kind 0 returns whatever
 * PetBehaviorViewModel.loadBehaviors yields. Any other kind calls loadItems for its effect and
 * emits a Single of true. The input value is never read.
 */
package app.pet.handlers;

import com.garlador.client.ui.pet.PetBehaviorViewModel;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PetBehaviorFunction implements Function<Object, Object> {

    public final int kind;

    public final PetBehaviorViewModel viewModel;

    public PetBehaviorFunction(PetBehaviorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object t) throws Exception {
        switch (kind) {
            case 0:
                return viewModel.loadBehaviors();
            default:
                viewModel.loadItems();
                return Single.just(Boolean.TRUE);
        }
    }
}
