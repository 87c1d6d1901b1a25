/*
 * Binding-based popup whose view model class is GameRanksViewModel and whose layout is
 * dialog_game_ranks; the constructor passes the activity and parent view model unchanged to
 * BasePopupBinding.
 */
package app.ui.handlers2;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;
import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.ui.obtaRio.popup.GameRanksViewModel;

public final class GameRanksPopup extends BasePopupBinding {

    public GameRanksPopup(ComponentActivity context, BasicViewModel parentViewModel) {
        super(context, parentViewModel);
    }

    @Override
    public Class getViewModelClass() {
        return GameRanksViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_ranks;
    }
}
