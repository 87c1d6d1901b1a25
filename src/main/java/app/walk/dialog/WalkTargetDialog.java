/*
 * Popup bound to WalkTargetViewModel that only supplies its view model class and layout id;
 * WalkTargetTabListener reads its viewModel as that type to switch tabs.
 */
package app.walk.dialog;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.walk.popup.WalkTargetViewModel;

public final class WalkTargetDialog extends BasePopupBinding {

    @Override
    public final Class getViewModelClass() {
        return WalkTargetViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558686;
    }

    public WalkTargetDialog(ComponentActivity activity, BasicViewModel viewModel) {
        super(activity, viewModel);
    }

}
