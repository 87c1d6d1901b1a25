package app.petdoc;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.lost.ChangeObserver;

import com.garlador.client.businessCore.databinding.DialogFilterChooseBinding;
import app.config2.LifecycleAwareModel;
import com.garlador.client.ui.pet.popup.AllergiesViewModel;
import com.garlador.client.ui.pet.popup.FoodsViewModel;
import com.garlador.client.ui.pet.popup.HealthConditionsViewModel;
import com.garlador.client.ui.pet.popup.PetDocOptionsViewModel;

import ui.widget.OptionAddDialogBase;

/**
 * Multi-choice popup over one pet record dictionary (foods, health conditions or allergies), with
 * search and adding of own entries. Each change of the selection enables the apply button while
 * something is chosen.
 */
public final class OptionPopup extends OptionAddDialogBase {

    /**
     * A popup over the given options, titled with hintRes.
     */
    public OptionPopup(ComponentActivity activity, int hintRes, PetDocOptionsViewModel viewModel) {
        super(activity, viewModel);
        ((DialogFilterChooseBinding) binding).hintText.setText(hintRes);
        init(activity);
    }

    /**
     * With no view model the kind picks the dictionary: 2 health conditions, 0 allergies, any
     * other foods. The view model is the activity's own instance of that class.
     */
    public OptionPopup(ComponentActivity activity, PetDocOptionsViewModel viewModel, int kind) {
        super(activity, viewModel != null ? viewModel : optionsOf(activity, kind));
        init(activity);
    }

    public static PetDocOptionsViewModel optionsOf(ComponentActivity activity, int kind) {
        Class viewModelClass = kind == 2 ? HealthConditionsViewModel.class
                : kind == 0 ? AllergiesViewModel.class : FoodsViewModel.class;
        PetDocOptionsViewModel viewModel = (PetDocOptionsViewModel) new ViewModelProvider(activity).get(viewModelClass);
        if (viewModel instanceof LifecycleAwareModel) {
            ((LifecycleAwareModel) viewModel).setLifecycleOwner(activity);
        }
        return viewModel;
    }

    private void init(ComponentActivity activity) {
        PetDocOptionsViewModel optionsViewModel = (PetDocOptionsViewModel) viewModel;
        optionsViewModel.multiSelect = true;
        // Any kind ChangeObserver has no case of its own reaches its OptionPopup branch.
        optionsViewModel.resultLiveData.observe(activity, new ChangeObserver(this, 20));
    }

    @Override
    public final Class getViewModelClass() {
        return viewModel != null ? viewModel.getClass() : FoodsViewModel.class;
    }
}
