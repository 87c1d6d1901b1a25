/*
 * Popup binding for the inventory screen that supplies only its layout resource and
 * GameInventoryViewModel as the view model class, leaving the rest of its behaviour to
 * BasePopupBinding.
 */
package app.ui.handlers2;

import androidx.activity.ComponentActivity;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.obtaRio.popup.GameInventoryViewModel;
import app.config2.BasePopupBinding;

public final class GameInventoryDialog extends BasePopupBinding {
    @Override
    public final int getLayoutId() {
        return 2131558651;
    }

    @Override
    public final Class getViewModelClass() {
        return GameInventoryViewModel.class;
    }

    public GameInventoryDialog(ComponentActivity owner, BasicViewModel vm) {
        super(owner, vm);
    }
}
