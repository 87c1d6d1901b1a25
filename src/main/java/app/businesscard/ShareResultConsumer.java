package app.businesscard;

import android.view.View;

import com.garlador.client.data.DataCache;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.businessCard.BusinessCardViewModel;

import app.session.UserSession;
import io.reactivex.functions.Consumer;

/**
 * Result of saving a previewed card. Mode 0 receives the share URL the server gives the saved
 * card; any other mode receives the Throwable on failure. The save button is usable again either
 * way.
 */
public final class ShareResultConsumer implements Consumer {
    public final BusinessCardViewModel viewModel;
    public final View view;
    public final int mode;

    public ShareResultConsumer(BusinessCardViewModel viewModel, View view, int mode) {
        this.viewModel = viewModel;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void accept(final Object obj) {
        BusinessCardViewModel viewModel = this.viewModel;
        view.setEnabled(true);
        switch (mode) {
            case 0:
                viewModel.card.shareUrl = (String) obj;
                // Cached per user under "b_card" plus the member id, as the edit screen does.
                UserEntity user = UserRepository.getInstance().getOnlineUser();
                if (user != null) {
                    DataCache.getInstance().putObject("b_card" + user.getMemberId(), viewModel.card);
                }
                // The card is saved now, so it is no longer a preview; the screen shows its edit
                // entry and reports the save to its caller.
                viewModel.preview = false;
                viewModel.messageEvent.setValue(Boolean.TRUE);
                break;
            default:
                UserSession.showError((Throwable) obj, view.getContext(), 1);
                break;
        }
    }
}
