package widget;

import androidx.activity.ComponentActivity;

import app.config2.BasePopupBinding;
import app.config2.PopupController;
import app.lottery.GiftLotteryDialog;

import com.garlador.client.activity.lottery.GiftLotteryViewModel;
import com.garlador.client.db.entity.PopupEntity;

/**
 * A queued type-2 remote popup: the gift lottery dialog, shown over the whole content view with
 * the popup entity handed to its view model. The kind is the popup kind the server list gave it.
 */
public final class PopupRequest extends PopupController {
    public final int kind;
    public PopupEntity entity;

    public PopupRequest(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final BasePopupBinding createPopup(ComponentActivity activity) {
        return new GiftLotteryDialog(activity);
    }

    @Override
    public final boolean canShow(BasePopupBinding popup) {
        // The entity feeds the dialog's icon, title and description; 421 is the popup property.
        GiftLotteryViewModel viewModel = (GiftLotteryViewModel) popup.viewModel;
        viewModel.popup = this.entity;
        viewModel.notifyChange(421);
        return true;
    }
}
