/*
 * Consumer for the pet info settings view model, chosen by kind. Kind 0 applies the
 * PetFeatureSettings it receives. Kind 1 only sets loading to false and ignores the value. Any
 * other kind ignores the value and reapplies the settings the view model already holds, so the
 * screen returns to its stored state.
 */
package app.pet.handlers;

import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;

import io.reactivex.functions.Consumer;

public final class PetInfoSettingConsumer implements Consumer<Object> {

    public final PetInfoSettingViewModel viewModel;

    public final int kind;

    public PetInfoSettingConsumer(PetInfoSettingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object t) throws Exception {
        switch (kind) {
            case 0:
                PetFeatureSettings response = (PetFeatureSettings) t;
                viewModel.applySettings(response);
                break;
            case 1:
                viewModel.loading.setValue(false);
                break;
            default:
                viewModel.applySettings(viewModel.settings);
                break;
        }
    }
}
