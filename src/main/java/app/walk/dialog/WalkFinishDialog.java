/*
 * Popup bound to WalkFinishViewModel that only supplies its view model class and layout id to
 * BasePopupBinding; the constructor just passes its arguments to the base class.
 */
package app.walk.dialog;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.walk.WalkFinishViewModel;

public final class WalkFinishDialog extends BasePopupBinding {

    @Override
    public final Class getViewModelClass() {
        return WalkFinishViewModel.class;
    }

    @Override
    public final int getLayoutId() {
        return 2131558683;
    }


    public WalkFinishDialog(ComponentActivity activity, BasicViewModel viewModel) {
        super(activity, viewModel);
    }
}
