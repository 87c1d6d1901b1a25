/*
 * Popup factory that builds one of two game popups depending on kind, casting the stored view
 * model to the type that popup expects. Both popups get a dim view, the same animation style and
 * dim colour, and a click listener on the binding root. Only the start popup also wires its action
 * button.
 */
package app.ui.handlers2;

import androidx.activity.ComponentActivity;

import com.garlador.client.core.BasicViewModel;
import com.garlador.client.telroVo.databinding.DialogGameCheckInBinding;
import com.garlador.client.telroVo.databinding.DialogGameStartBinding;
import com.garlador.client.ui.obtaRio.GameMainViewModel;
import com.garlador.client.ui.obtaRio.popup.GameCheckInViewModel;
import app.dispatch.TypedPopup;
import app.config2.BasePopupBinding;
import app.config2.BindingAdapters;
import app.config2.PopupController;
import ui.widget.DialogClickHandler;

public final class GameDialogFactory extends PopupController {
    public final int kind;

    public GameDialogFactory(BasicViewModel vm, int kind) {
        super(0);
        this.kind = kind;
        atLocation = true;
        viewModel = vm;
    }

    @Override
    public final BasePopupBinding createPopup(ComponentActivity owner) {
        // Kind 0 requires the view model to be a GameCheckInViewModel; any other view model type
        // makes this cast throw.
        if (kind == 0) {
            TypedPopup popup = new TypedPopup(owner, (GameCheckInViewModel) viewModel, 16);
            // The dim view is added first, and the binding and dim view are only touched after it.
            popup.addDimView();
            popup.setAnimationStyle(2132082703);
            popup.dimView.setBackgroundColor(-872415232);
            ((DialogGameCheckInBinding) popup.binding).getRoot().setOnClickListener(new ActionClickListener(popup, 11));
            return popup;
        }
        // Any kind other than 0 requires a GameMainViewModel, for the same casting reason.
        TypedPopup popup = new TypedPopup(owner, (GameMainViewModel) viewModel, 19);
        popup.addDimView();
        popup.setAnimationStyle(2132082703);
        popup.dimView.setBackgroundColor(-872415232);
        ((DialogGameStartBinding) popup.binding).getRoot().setOnClickListener(new ActionClickListener(popup, 14));
        // Only the start popup's action button gets a handler, and that handler receives both the
        // popup and the owner activity.
        BindingAdapters.setThrottledClickListener(((DialogGameStartBinding) popup.binding).actionButton, new DialogClickHandler(9, popup, owner));
        return popup;
    }
}
